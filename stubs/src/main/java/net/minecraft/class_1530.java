// Stand-in of Minecraft's HangingEntity (class_1530).
package net.minecraft;

public class class_1530 extends class_9691 {
    public class_1530(String id) {
        super(id);
    }
}
