// Stand-in of Minecraft's AABB under Mojang's names.
package net.minecraft.world.phys;

import net.minecraft.class_238;

public class AABB extends class_238 {
    public AABB(class_238 box) {
        super(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ);
    }
}
