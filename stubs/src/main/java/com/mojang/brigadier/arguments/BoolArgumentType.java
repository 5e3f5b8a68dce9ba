// Stand-in of Brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.Scanner;

public class BoolArgumentType {
    public static ArgumentType<Boolean> bool() {
        // Scanner also takes TRUE or False; Brigadier accepts only lowercase true and false.
        return Scanner::nextBoolean;
    }

    public static boolean getBool(CommandContext<?> context, String name) {
        return context.getArgument(name, Boolean.class);
    }
}
