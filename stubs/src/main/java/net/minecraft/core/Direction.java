// Stand-in of Minecraft's Direction under Mojang's names.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
