// Stand-in of Minecraft's NbtOps under Mojang's names.
package net.minecraft.nbt;

import net.minecraft.class_2509;

public class NbtOps extends class_2509 {
    public static final NbtOps INSTANCE = new NbtOps();
}
