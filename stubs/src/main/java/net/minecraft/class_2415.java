// Stand-in of Minecraft's Mirror (class_2415).
package net.minecraft;

public enum class_2415 {
    field_11302, field_11300, field_11301
}
