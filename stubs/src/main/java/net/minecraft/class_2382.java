// Stand-in of Minecraft's Vec3i (class_2382).
package net.minecraft;

public class class_2382 {
    public final int x, y, z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean method_19771(class_2382 other, double distance) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    @Override
    public String toString() {
        // Prints bare x, y, z; Minecraft's Vec3i prints the class and field names.
        return x + ", " + y + ", " + z;
    }
}
