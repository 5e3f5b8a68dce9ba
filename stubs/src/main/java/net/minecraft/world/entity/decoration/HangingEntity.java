// Stand-in of Minecraft's HangingEntity under Mojang's names.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class HangingEntity extends Entity {
    public HangingEntity(String id) {
        super(id);
    }

    public AABB getBoundingBox() {
        return new AABB(method_5829());
    }

    public Direction getDirection() {
        return Direction.values()[method_5735().ordinal()];
    }
}
