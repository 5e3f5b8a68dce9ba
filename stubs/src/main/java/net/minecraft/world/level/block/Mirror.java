// Stand-in of Minecraft's Mirror under Mojang's names.
package net.minecraft.world.level.block;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK
}
