// Stand-in of Minecraft's Structure (class_3195).
package net.minecraft;

public class class_3195 {
    public record class_7149(class_5819 random, class_3485 templates) {
    }
}
