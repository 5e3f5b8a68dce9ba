// Stand-in of Minecraft's PlaceCommand (class_6852).
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;

public class class_6852 {
    private static final ArgumentType<class_2960> ID = reader -> class_2960.parse(reader.next());
    /**
     * Takes three plain integers only; the game also accepts ~ and ^ coordinates.
     */
    private static final ArgumentType<class_2338> POSITION = reader -> new class_2338(reader.nextInt(), reader.nextInt(), reader.nextInt());

    // place feature (not run here) comes first, as in the game
    public static void method_39986(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("place")
                .then(class_2170.method_9247("feature")
                        .then(class_2170.method_9244("feature", ID)
                                .then(class_2170.method_9244("pos", POSITION))))
                .then(class_2170.method_9247("jigsaw")
                        .then(class_2170.method_9244("pool", ID)
                                .then(class_2170.method_9244("target", ID)
                                        .then(class_2170.method_9244("max_depth", IntegerArgumentType.integer(1, 20))
                                                .executes(context -> placeJigsaw(context, new class_2338(0, 64, 0)))
                                                .then(class_2170.method_9244("position", POSITION)
                                                        .executes(context -> placeJigsaw(context, class_2262.method_9696(context, "position")))))))));
    }

    private static int placeJigsaw(CommandContext<class_2168> context, class_2338 pos) throws CommandSyntaxException {
        return method_43650(context.getSource(), class_7079.method_43780(context, "pool"), class_2232.method_9443(context, "target"), IntegerArgumentType.getInteger(context, "max_depth"), pos);
    }

    public static int method_43650(class_2168 source, class_6880<class_3785> pool, class_2960 target, int maxDepth, class_2338 pos) throws CommandSyntaxException {
        // A random of the seed, 1, and the chunk, as in the game
        class_5819 random = new class_5819(Objects.hash(1, pos.x >> 4, pos.z >> 4) * 0x9E3779B97F4A7C15L);
        // An empty result passes silently; Minecraft throws a jigsaw-failed error.
        class_3778.method_30419(new class_3195.class_7149(random, source.level().templates), pool, Optional.of(target), maxDepth, pos, false, Optional.empty(), 128, null, null, null)
                .ifPresent(piece -> piece.method_27236(source.level(), random));
        // Prints to standard output; Minecraft sends a success message.
        System.out.println("Generated jigsaw at " + pos);
        return 1;
    }
}
