// Stand-in of Minecraft's CompoundTag (class_2487): int tags are Longs, lists Lists.
package net.minecraft;

import java.util.*;

public class class_2487 {
    private final Map<String, Object> values;

    public class_2487(Map<String, Object> values) {
        this.values = new HashMap<>(values);
    }

    public class_2487(class_2487 from) {
        this(from.values);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public int method_10550(String key) {
        // Only Longs count here; Minecraft reads any numeric tag.
        return values.get(key) instanceof Long value ? value.intValue() : 0;
    }

    public String getString(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    public List<?> method_10554(String key, int type) {
        Class<?> element = type == 6 ? Double.class : Long.class;
        return values.get(key) instanceof List<?> list && list.stream().allMatch(element::isInstance) ? list : List.of();
    }

    public class_2487 method_10553() {
        // Copies the map only; Minecraft's copy deep-copies each tag.
        return new class_2487(this);
    }
}
