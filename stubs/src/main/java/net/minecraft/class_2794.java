// Stand-in of Minecraft's ChunkGenerator (class_2794).
package net.minecraft;

public interface class_2794 {
}
