// Stand-in of Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType {
    public static ArgumentType<Integer> integer(int min, int max) {
        return reader -> {
            int value = reader.nextInt();
            if (value < min || value > max) {
                // One message serves both bounds here; Brigadier reports too low and too high
                // separately.
                throw new CommandSyntaxException("Integer out of range: " + value);
            }
            return value;
        };
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }
}
