/*
 * Corrects where hanging entities land when a structure template places them, using two injections
 * that must run in order on the same thread. The hook in method_15179 stores the current entity
 * info and pivot in a thread-local. The hook in the static method_17917 then reads them just
 * before the entity is added. It rebuilds the saved offset from the compound, mirrors and rotates
 * it, and moves the entity back by the clipped result.
 */
package com.ralrivel.backbone.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.ralrivel.backbone.BackboneUtils;

import net.minecraft.class_1297;
import net.minecraft.class_1530;
import net.minecraft.class_2338;
import net.minecraft.class_2415;
import net.minecraft.class_243;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_3341;
import net.minecraft.class_3499;
import net.minecraft.class_5425;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import oshi.util.tuples.Pair;

@Mixin(class_3499.class)
public abstract class StructureTemplateMixin {

    /**
     * Mixin binds this shadow to the target's own method, so the throwing body is not what runs
     * once applied.
     */
    @Shadow
    public static class_243 method_15176(class_243 vec3, class_2415 mirror, class_2470 rotation, class_2338 pivot) {
        throw new UnsupportedOperationException("Implemented via mixin");
    }

    /**
     * Carries the entity info and rotation pivot from method_15179 to the static callback,
     * which gets neither as a parameter.
     */
    @Unique
    private static final ThreadLocal<Pair<class_3499.class_3502, class_2338>> LOCAL_PAIR = new ThreadLocal<>();

    // Stores the current entity info and rotation pivot for the entity placement callback
    @Inject(method = {"method_15179"}, at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2487;method_10553()Lnet/minecraft/class_2487;"))
    private void shareLocalHangingEntityPlacementLocationPatch(class_5425 levelAccessor,
                                                               class_2338 pos,
                                                               class_2415 mirror,
                                                               class_2470 rotation,
                                                               class_2338 pivot,
                                                               class_3341 boundingBox,
                                                               boolean flag,
                                                               CallbackInfo ci,
                                                               @Local class_3499.class_3502 structureEntityInfo) {
        // This is overwritten at each method_10553 call in method_15179, so it holds the entity
        // being processed at that point.
        LOCAL_PAIR.set(new Pair<>(structureEntityInfo, pivot));
    }

    @Inject(method = {"method_17917"}, at = @At(value = "INVOKE", target = "Lnet/minecraft/class_5425;method_30771(Lnet/minecraft/class_1297;)V"))
    private static void patchHangingEntityPlacementLocation(class_2470 rotation,
                                                       class_2415 mirror,
                                                       class_243 vec3,
                                                       boolean flag,
                                                       class_5425 levelAccessor,
                                                       class_1297 entity,
                                                       CallbackInfo ci) {
        // Non-hanging entities are left unchanged, but the stored pair is still cleared below.
        if (entity instanceof class_1530 hanging) {
            // If no pair was stored on this thread before this call, get() returns null and this
            // line throws.
            class_2487 compound = LOCAL_PAIR.get().getA().field_15598;
            class_2338 pivot = LOCAL_PAIR.get().getB();

            class_243 tilePos = new class_243(compound.method_10550("TileX"), compound.method_10550("TileY"), compound.method_10550("TileZ"));
            // getOrThrow throws if the Pos list does not decode into a class_243.
            class_243 ePos = class_243.field_38277.decode(class_2509.field_11560, compound.method_10554("Pos", 6)).getOrThrow().getFirst();
            // The shift is the saved entity position minus its saved tile position, both read from
            // the template's compound rather than from the live entity.
            class_243 shift = ePos.method_1020(tilePos);
            // The shift takes the template's mirror and rotation, about the pivot given to
            // method_15179.
            shift = method_15176(shift, mirror, rotation, pivot);
            // Moves the entity back by the clipped shift, so the new position is the current
            // position minus the result of clipHangingEntityShift.
            hanging.method_33574(hanging.method_19538().method_1020(BackboneUtils.clipHangingEntityShift(shift, hanging.method_5829(), hanging.method_5735())));
        }
        // Clearing after each placement keeps a stale entity and pivot from being read by a later
        // call on the same thread.
        LOCAL_PAIR.remove();
    }
}
