// Stand-in of Minecraft's Vec3 under Mojang's names.
package net.minecraft.world.phys;

import com.mojang.serialization.Codec;

import net.minecraft.class_243;

public class Vec3 extends class_243 {
    public static final Codec<Vec3> CODEC = codec(xyz -> new Vec3(xyz[0], xyz[1], xyz[2]));

    public Vec3(double x, double y, double z) {
        super(x, y, z);
    }

    public Vec3(class_243 point) {
        this(point.field_1352, point.field_1351, point.field_1350);
    }

    public Vec3 subtract(Vec3 other) {
        return new Vec3(method_1020(other));
    }
}
