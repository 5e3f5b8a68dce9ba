// Stand-in of Minecraft's BlockPosArgument (class_2262).
package net.minecraft;

import com.mojang.brigadier.context.CommandContext;

public class class_2262 {
    public static class_2338 method_9696(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, class_2338.class);
    }
}
