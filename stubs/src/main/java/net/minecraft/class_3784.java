// Stand-in of Minecraft's StructurePoolElement (class_3784).
package net.minecraft;

public record class_3784(class_2960 template) {
    /**
     * Unlike the game's abstract method, prints, then places, ignoring most arguments.
     */
    public boolean method_16626(class_3485 templates, class_5281 level, class_5138 structureManager, class_2794 generator, class_2338 pos, class_2338 origin, class_2470 rotation, class_3341 box, class_5819 random, class_9822 liquidSettings, boolean keepJigsaws) {
        System.out.println("Placed " + template + " rotated " + rotation.method_15434() + " at " + pos);
        templates.method_15094(template).orElseThrow().method_15179(level, pos, class_2415.field_11302, rotation, new class_2338(0, 0, 0), box, true);
        return true;
    }
}
