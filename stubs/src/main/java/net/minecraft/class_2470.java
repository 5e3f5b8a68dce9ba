// Stand-in of Minecraft's Rotation (class_2470), in the game's order.
package net.minecraft;

import java.util.List;

public enum class_2470 {
    field_11467, field_11463, field_11464, field_11465;

    private static final List<String> NAMES = List.of("none", "clockwise_90", "180", "counterclockwise_90");
    private static final List<class_2350> CLOCKWISE = List.of(class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039);

    public class_2470 method_10501(class_2470 other) {
        return values()[(ordinal() + other.ordinal()) % 4];
    }

    public static class_2470 method_16548(class_5819 random) {
        return values()[random.nextInt(4)];
    }

    public String method_15434() {
        return NAMES.get(ordinal());
    }

    public static class_2470 byName(String name) {
        return values()[NAMES.indexOf(name)];
    }

    public class_2350 rotate(class_2350 direction) {
        int index = CLOCKWISE.indexOf(direction);
        return index < 0 ? direction : CLOCKWISE.get((index + ordinal()) % 4);
    }
}
