// Stand-in of Minecraft's BoundingBox (class_3341).
package net.minecraft;

public interface class_3341 {
}
