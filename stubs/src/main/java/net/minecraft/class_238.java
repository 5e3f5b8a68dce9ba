// Stand-in of Minecraft's AABB (class_238).
package net.minecraft;

public class class_238 {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        // Unlike Minecraft's AABB, the bounds are not sorted, so sizes can be negative.
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public double method_17939() {
        return maxX - minX;
    }

    public double method_17940() {
        return maxY - minY;
    }

    public double method_17941() {
        return maxZ - minZ;
    }
}
