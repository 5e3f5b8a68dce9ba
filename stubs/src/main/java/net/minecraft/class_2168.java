// Stand-in of Minecraft's CommandSourceStack (class_2168).
package net.minecraft;

public record class_2168(class_3218 level) {
}
