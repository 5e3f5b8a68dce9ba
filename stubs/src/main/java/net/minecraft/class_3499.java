// Stand-in of Minecraft's StructureTemplate (class_3499).
package net.minecraft;

import java.util.*;

public class class_3499 {
    public final List<class_3502> entities = new ArrayList<>();

    public static class_243 method_15176(class_243 point, class_2415 mirror, class_2470 rotation, class_2338 pivot) {
        double x = mirror == class_2415.field_11301 ? 1 - point.field_1352 : point.field_1352, y = point.field_1351;
        double z = mirror == class_2415.field_11300 ? 1 - point.field_1350 : point.field_1350;
        int px = pivot.x, pz = pivot.z;
        return switch (rotation) {
            case field_11465 -> new class_243(px - pz + z, y, px + pz + 1 - x);
            case field_11463 -> new class_243(px + pz + 1 - z, y, pz - px + x);
            case field_11464 -> new class_243(px + px + 1 - x, y, pz + pz + 1 - z);
            default -> new class_243(x, y, z);
        };
    }

    public void method_15179(class_5425 level, class_2338 pos, class_2415 mirror, class_2470 rotation, class_2338 pivot, class_3341 box, boolean finalizeEntities) {
        // Places only entities and ignores box, so none are dropped for lying outside it, unlike
        // Minecraft, which also places blocks.
        for (class_3502 info : entities) {
            class_243 at = method_15176(info.pos, mirror, rotation, pivot).add(pos);
            method_17917(rotation, mirror, at, finalizeEntities, level, class_1297.create(info.field_15598.method_10553(), at, class_1530::new, class_1297::new));
        }
    }

    public static void method_17917(class_2470 rotation, class_2415 mirror, class_243 pos, boolean finalizeEntities, class_5425 level, class_1297 entity) {
        // Mirror is ignored; Minecraft also mirrors the entity's yaw.
        entity.turn(rotation);
        entity.method_33574(pos);
        level.method_30771(entity);
    }

    public static class class_3502 {
        public final class_243 pos;
        public final class_2487 field_15598;

        public class_3502(class_243 pos, class_2487 nbt) {
            this.pos = pos;
            this.field_15598 = nbt;
        }
    }
}
