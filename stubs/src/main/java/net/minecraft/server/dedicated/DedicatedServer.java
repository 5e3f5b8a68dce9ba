// Stand-in of Minecraft's dedicated server under Mojang's names, with place template.
package net.minecraft.server.dedicated;

import java.util.Scanner;

import net.minecraft.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public class DedicatedServer {
    private static final class_3218 LEVEL = new class_3218();

    /**
     * Accepts only place template with a required position and an optional rotation, whereas
     * Minecraft's command defaults the position and also takes mirror, integrity and seed.
     */
    public static void execute(String line) {
        Scanner words = new Scanner(line.replaceFirst("^place template ", ""));
        try {
            class_2960 id = class_2960.parse(words.next());
            BlockPos pos = new BlockPos(words.nextInt(), words.nextInt(), words.nextInt());
            class_2470 rotation = class_2470.byName(words.hasNext() ? words.next() : "none");
            StructureTemplate template = new StructureTemplate(LEVEL.templates.method_15094(id).orElseThrow());
            template.placeInWorld(LEVEL, pos, new StructurePlaceSettings(Mirror.NONE, Rotation.values()[rotation.ordinal()], new BlockPos(0, 0, 0)));
            System.out.println("Placed template " + id + " rotated " + rotation.method_15434() + " at " + pos);
        } catch (RuntimeException e) {
            System.out.println("Unknown command or template: " + line);
        }
    }
}
