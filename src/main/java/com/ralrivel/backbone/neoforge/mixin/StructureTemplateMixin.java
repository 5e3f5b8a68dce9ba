/*
 * Corrects where hanging entities end up when a structure template places its entities. The first
 * injection runs in addEntitiesToWorld just before an entity's NBT is copied, and stores that
 * entity info's tag in a thread-local. The second runs in the spawn lambda just before the entity
 * joins the level. It reads the tag back, works out the entity's offset from its attachment block
 * and applies the placement's mirror and rotation. It then clips the offset and moves the hanging
 * entity back by it. So the first must run before the second, on the same thread.
 */
package com.ralrivel.backbone.neoforge.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.ralrivel.backbone.BackboneUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.HangingEntity;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(StructureTemplate.class)
public class StructureTemplateMixin {
    /**
     * A ThreadLocal keeps structures placed on different threads from reading each other's tags.
     */
    @Unique
    private static final ThreadLocal<CompoundTag> LOCAL_TAG = new ThreadLocal<>();

    @Shadow
    public static Vec3 transform(Vec3 pos, Mirror mirror, Rotation rotationIn, BlockPos centerOffsetIn) {
        throw new UnsupportedOperationException("Implemented via mixin");
    }

    @Inject(
            method = "addEntitiesToWorld",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/nbt/CompoundTag;copy()Lnet/minecraft/nbt/CompoundTag;"))
    private static void shareLocalHangingEntityPlacementLocationPatch(ServerLevelAccessor levelAccessor, BlockPos pos1, StructurePlaceSettings placementIn, CallbackInfo ci,
            @Local StructureTemplate.StructureEntityInfo structureEntityInfo) {
        LOCAL_TAG.set(structureEntityInfo.nbt);
    }

    @Inject(
            method = "lambda$addEntitiesToWorld$5",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/ServerLevelAccessor;addFreshEntityWithPassengers(Lnet/minecraft/world/entity/Entity;)V")
    )
    private static void patchHangingEntityPlacementLocation(StructurePlaceSettings placementIn, Vec3 pos, ServerLevelAccessor levelAccessor, Entity entity, CallbackInfo ci) {
        if (entity instanceof HangingEntity hanging) {
            CompoundTag compound = LOCAL_TAG.get();
            // Tile is the integer attachment block and Pos the exact position, so Pos 10.5,64,3.97
            // minus Tile 10,64,3 gives a shift of 0.5,0,0.97.
            Vec3 tilePos = new Vec3(compound.getInt("TileX"), compound.getInt("TileY"), compound.getInt("TileZ"));
            Vec3 ePos = Vec3.CODEC.decode(NbtOps.INSTANCE, compound.getList("Pos", Tag.TAG_DOUBLE)).getOrThrow().getFirst();
            Vec3 shift = ePos.subtract(tilePos);
            // Mirrors and rotates the offset the same way the template transforms positions, so it
            // matches the placed orientation.
            shift = StructureTemplate.transform(shift, placementIn.getMirror(), placementIn.getRotation(), placementIn.getRotationPivot());

            shift = BackboneUtils.clipHangingEntityShift(shift, hanging.getBoundingBox(), hanging.getDirection());

            hanging.setPos(hanging.position().subtract(shift));
        }
        // Clears the tag for non-hanging entities as well, so a later call never reads a stale
        // tag.
        LOCAL_TAG.remove();
    }
}
