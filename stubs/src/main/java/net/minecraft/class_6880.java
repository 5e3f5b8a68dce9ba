// Stand-in of Minecraft's Holder (class_6880).
package net.minecraft;

public record class_6880<T>(T value) {
}
