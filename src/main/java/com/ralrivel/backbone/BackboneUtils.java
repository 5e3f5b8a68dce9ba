/*
 * Computes a corrective offset for a hanging entity from its shift, bounding box and facing. The
 * shift keeps only whole blocks, the size-keyed table can add extra steps, and the result is
 * projected onto one horizontal axis with the vertical part doubled. The Vec3 overload converts
 * its inputs and delegates to the class_ version.
 */
package com.ralrivel.backbone;

import java.util.Map;

import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BackboneUtils {

    // Key: (vertical size << 8 | horizontal size), value: packed (vertical offset << 8 | horizontal offset)
    private static final Map<Integer, Integer> MANUAL_SIZE_PATCHES = Map.of(
            0b0010_0000_0010, 0b0000_0000_0001,
            0b0010_0000_0100, 0b0000_0000_0001,
            0b0001_0000_0010, 0b0000_0000_0001,
            0b0100_0000_0100, 0b0000_0000_0001
    );

    /**
     * Worked example: shift (1.5, 0, 0.3), xFactor 1, zFactor 0, sX 2, vSize 2 gives x 1 and z 0.
     * That makes hSize 2 and key 0x202, whose offset 1 gives dH 1, so x becomes 2 and the result
     * is (2, 0, 0).
     */
    public static class_243 clipHangingEntityShift(class_243 shift, class_238 boundingBox, class_2350 direction) {
        double x, y, z;

        x = floorToOrigin(shift.field_1352);
        y = floorToOrigin(shift.field_1351);
        z = floorToOrigin(shift.field_1350);

        int sX, sZ, vSize;
        sX = (int) Math.round(boundingBox.method_17939());
        sZ = (int) Math.round(boundingBox.method_17941());
        vSize = (int) Math.round(boundingBox.method_17940());

        int xFactor, zFactor;

        // Exactly one of xFactor and zFactor ends up nonzero, so the returned vector is zero on
        // the other horizontal axis.
        if (direction.method_10166() == class_2350.class_2351.field_11048) {
            xFactor = 0;
            if (direction.method_10148() > 0) zFactor = -1;
            else zFactor = 1;
        } else {
            zFactor = 0;
            if (direction.method_10165() < 0) xFactor = -1;
            else xFactor = 1;
        }

        int hSize;
        int hF;
        int vF = y < 0 ? -1 : 1;
        // A box whose sX measure rounds to zero takes its horizontal size from sZ and its sign
        // from z instead of x.
        if (sX == 0) {
            hSize = sZ;
            hF = z < 0 ? -1 : 1;
        } else {
            hSize = sX;
            hF = x < 0 ? -1 : 1;
        }

        int dH = 0, dV = 0;
        // Sizes missing from the table give 0, which leaves the shift without a patch step.
        int offset = MANUAL_SIZE_PATCHES.getOrDefault(vSize << 8 | hSize, 0);
        if (offset != 0) {
            dV = (offset & 0xff00) >> 8;
            dH = (offset & 0x00ff);

            if ((dV & 0x80) != 0) dV = (~dV & 0x7f) - 1;
            if ((dH & 0x80) != 0) dH = (~dH & 0x7f) - 1;
        }

        x += dH * xFactor * hF;
        z += dH * zFactor * hF;
        y += dV * vF;

        return new class_243(x * xFactor, y * 2, z * zFactor);
    }

    /**
     * The same under Mojang's names, as NeoForge calls it.
     */
    public static Vec3 clipHangingEntityShift(Vec3 shift, AABB boundingBox, Direction direction) {
        // Maps Direction to class_2350 by ordinal, which requires both enums to list their
        // constants in the same order.
        return new Vec3(clipHangingEntityShift(shift, boundingBox, class_2350.values()[direction.ordinal()]));
    }

    /**
     * Truncates toward zero, keeping whole blocks only: -2.7 gives -2 and 2.7 gives 2.
     */
    public static double floorToOrigin(double value) {
        if (value < 0)
            return Math.ceil(value);
        return Math.floor(value);
    }

    /**
     * Rounds away from zero: -2.1 gives -3 and 2.1 gives 3.
     */
    public static double ceilFromOrigin(double value) {
        if (value < 0)
            return Math.floor(value);
        return Math.ceil(value);
    }
}
