// Stand-in of Minecraft's StructurePlaceSettings under Mojang's names.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;

public record StructurePlaceSettings(Mirror getMirror, Rotation getRotation, BlockPos getRotationPivot) {
}
