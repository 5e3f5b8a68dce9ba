// Stand-in of Minecraft's Vec3 (class_243).
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;

import java.util.List;
import java.util.function.Function;

public class class_243 {
    public static final Codec<class_243> field_38277 = codec(xyz -> new class_243(xyz[0], xyz[1], xyz[2]));
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    protected static <V> Codec<V> codec(Function<double[], V> make) {
        // The ops argument is ignored and only a Java List of three Numbers decodes; Minecraft's
        // codec reads through the given ops.
        return (ops, input) -> input instanceof List<?> list && list.size() == 3 && list.stream().allMatch(Number.class::isInstance)
                ? new DataResult<>(new Pair<>(make.apply(list.stream().mapToDouble(n -> ((Number) n).doubleValue()).toArray()), input), null)
                : new DataResult<>(null, "Not a list of three numbers: " + input);
    }

    public class_243 method_1020(class_243 other) {
        return new class_243(field_1352 - other.field_1352, field_1351 - other.field_1351, field_1350 - other.field_1350);
    }

    public class_243 add(class_2382 other) {
        return new class_243(field_1352 + other.x, field_1351 + other.y, field_1350 + other.z);
    }

    @Override
    public String toString() {
        return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")";
    }
}
