// Stand-in of Minecraft's StructureManager (class_5138).
package net.minecraft;

public interface class_5138 {
}
