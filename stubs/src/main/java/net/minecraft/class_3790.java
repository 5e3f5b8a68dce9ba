// Stand-in of Minecraft's PoolElementStructurePiece (class_3790).
package net.minecraft;

public record class_3790(class_3485 templates, class_3784 element, class_2338 position, class_2470 rotation) {
    /**
     * Null manager, generator, box and liquid settings.
     */
    public void method_27236(class_5281 level, class_5819 random) {
        element.method_16626(templates, level, null, null, position, position, rotation, null, random, null, false);
    }
}
