// Stand-in of Minecraft's Entity (class_1297).
package net.minecraft;

import java.util.*;
import java.util.function.Function;

public class class_1297 {
    private static final Set<String> HANGING = Set.of("minecraft:painting", "minecraft:item_frame");
    public final String id;
    private class_243 position;
    private class_2350 facing = class_2350.field_11035;
    private double width = 0.6, height = 1.8, depth = 0.6;

    public class_1297(String id) {
        this.id = id;
    }

    public static <E extends class_1297> E create(class_2487 tag, class_243 at, Function<String, E> hanging, Function<String, E> plain) {
        tag.put("Pos", List.of(at.field_1352, at.field_1351, at.field_1350));
        String id = tag.getString("id");
        E entity = (HANGING.contains(id) ? hanging : plain).apply(id);
        entity.method_5651(tag);
        return entity;
    }

    public void method_5651(class_2487 tag) {
        position = class_243.field_38277.decode(class_2509.field_11560, tag.method_10554("Pos", 6)).getOrThrow().getFirst();
        method_5749(tag);
    }

    public void method_5749(class_2487 tag) {
        if (HANGING.contains(id)) {
            boolean frame = id.equals("minecraft:item_frame");
            facing = class_2350.values()[tag.method_10550("Facing")];
            width = frame ? 0.75 : tag.method_10550("width");
            height = frame ? 0.75 : tag.method_10550("height");
            depth = 1 / 16.0;
        }
    }

    public void turn(class_2470 rotation) {
        facing = rotation.rotate(facing);
    }

    public class_243 method_19538() {
        return position;
    }

    public void method_33574(class_243 position) {
        this.position = position;
    }

    public class_2350 method_5735() {
        return facing;
    }

    public class_238 method_5829() {
        // The box is built from the position and facing on each call; Minecraft's Entity returns a
        // stored box.
        boolean alongX = facing.method_10148() != 0;
        double x = (alongX ? depth : width) / 2, y = height / 2, z = (alongX ? width : depth) / 2;
        class_243 p = position;
        return new class_238(p.field_1352 - x, p.field_1351 - y, p.field_1350 - z, p.field_1352 + x, p.field_1351 + y, p.field_1350 + z);
    }
}
