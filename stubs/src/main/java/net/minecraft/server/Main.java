// Stand-in of Minecraft's dedicated server, with the commands the mod touches.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.*;

public class Main {
    private static final CommandDispatcher<class_2168> DISPATCHER = new CommandDispatcher<>();
    private static final class_2168 SOURCE = new class_2168(new class_3218());

    static {
        class_6852.method_39986(DISPATCHER);
    }

    /**
     * Minecraft's server Main has no such method; here it runs one command line against a fixed
     * source.
     */
    public static void execute(String line) {
        try {
            DISPATCHER.execute(line, SOURCE);
        } catch (CommandSyntaxException e) {
            System.out.println(e.getMessage());
        }
    }
}
