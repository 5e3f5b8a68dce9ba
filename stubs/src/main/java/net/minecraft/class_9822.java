// Stand-in of Minecraft's LiquidSettings (class_9822).
package net.minecraft;

public interface class_9822 {
}
