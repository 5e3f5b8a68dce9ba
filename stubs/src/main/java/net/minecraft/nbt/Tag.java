// Stand-in of Minecraft's Tag under Mojang's names.
package net.minecraft.nbt;

public interface Tag {
    int TAG_DOUBLE = 6;
}
