// Stand-in of Minecraft's ResourceLocationArgument (class_2232).
package net.minecraft;

import com.mojang.brigadier.context.CommandContext;

public class class_2232 {
    public static class_2960 method_9443(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, class_2960.class);
    }
}
