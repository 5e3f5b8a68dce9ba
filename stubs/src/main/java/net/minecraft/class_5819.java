// Stand-in of Minecraft's RandomSource (class_5819).
package net.minecraft;

public class class_5819 extends java.util.Random {
    public class_5819(long seed) {
        super(seed);
    }
}
