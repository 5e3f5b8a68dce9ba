// Stand-in of Minecraft's Direction (class_2350), in the game's order.
package net.minecraft;

public enum class_2350 {
    field_11033(0, 0), field_11036(0, 0), field_11043(0, -1), field_11035(0, 1), field_11039(-1, 0), field_11034(1, 0);

    private final int stepX, stepZ;

    class_2350(int stepX, int stepZ) {
        this.stepX = stepX;
        this.stepZ = stepZ;
    }

    public class_2351 method_10166() {
        return stepX != 0 ? class_2351.field_11048 : stepZ != 0 ? class_2351.field_11051 : class_2351.field_11052;
    }

    public int method_10148() {
        return stepX;
    }

    public int method_10165() {
        return stepZ;
    }

    // Direction.Axis: x, y, z
    public enum class_2351 {
        field_11048, field_11052, field_11051
    }
}
