// Stand-in of Minecraft's ResourceLocation (class_2960).
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 parse(String id) {
        String[] parts = id.split(":", 2);
        // An id with no colon throws here; Minecraft defaults the namespace to minecraft.
        return new class_2960(parts[0], parts[1]);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
