/*
 * Wraps the start-rotation pick in method_30419 so that a rotation left in Locals by the place
 * command either replaces the random result or is combined with it through method_10501. The
 * thread locals are only read here, not cleared, so the structure piece mixin and the command's
 * finally block still see them afterwards.
 */
package com.ralrivel.backbone.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.ralrivel.backbone.Locals;

import net.minecraft.class_2470;
import net.minecraft.class_3778;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_3778.class)
public abstract class JigsawPlacementMixin {

    // Applies the rotation requested by the place command, if any, to the randomly chosen start rotation
    @WrapOperation(
        method = "method_30419(Lnet/minecraft/class_3195$class_7149;Lnet/minecraft/class_6880;Ljava/util/Optional;ILnet/minecraft/class_2338;ZLjava/util/Optional;ILnet/minecraft/class_8891;Lnet/minecraft/class_9778;Lnet/minecraft/class_9822;)Ljava/util/Optional;",
        // the rotation creation
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_2470;method_16548(Lnet/minecraft/class_5819;)Lnet/minecraft/class_2470;"
        )
    )
    private static class_2470 backbone_applyExtraRotation(class_5819 random, Operation<class_2470> original) {
        // The random pick is drawn first in every case, so the random source advances the same way
        // whether or not an override applies.
        class_2470 rotation = original.call(random);
        class_2470 extraRotation = Locals.JIGSAW_PLACEMENT_EXTRA_ROTATION.get();
        Boolean forceRotation = Locals.JIGSAW_PLACEMENT_FORCE_ROTATION.get();
        if (extraRotation != null) {
            if (forceRotation) {
                rotation = extraRotation;
            } else {
                rotation = rotation.method_10501(extraRotation);
            }
        }

        return rotation;
    }

}
