// Stand-in of Minecraft's Commands (class_2170).
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import java.util.regex.Pattern;

public class class_2170 {
    public static RequiredArgumentBuilder<class_2168, String> method_9247(String literal) {
        // A literal is an argument that must match one exact token; Minecraft returns a
        // LiteralArgumentBuilder.
        return new RequiredArgumentBuilder<>(literal, reader -> reader.next(Pattern.quote(literal)));
    }

    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
        return new RequiredArgumentBuilder<>(name, type);
    }
}
