// Stand-in of Minecraft's Entity under Mojang's names.
package net.minecraft.world.entity;

import net.minecraft.class_1297;
import net.minecraft.world.phys.Vec3;

public class Entity extends class_1297 {
    public Entity(String id) {
        super(id);
    }

    public Vec3 position() {
        return new Vec3(method_19538());
    }

    public void setPos(Vec3 position) {
        method_33574(position);
    }
}
