/*
 * Mixin into class_9691 that wraps one method_19771 call inside method_5749 so the call site
 * always receives true.
 */
package com.ralrivel.backbone.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_9691;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * The Mixin processor merges this abstract class into class_9691; it is never instantiated on its
 * own.
 */
@Mixin(class_9691.class)
public abstract class BlockAttachedEntityMixin {

    // Always report the position as within range so the original distance check never fails
    @WrapOperation(
        method = "method_5749",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2338;method_19771(Lnet/minecraft/class_2382;D)Z")
    )
    private boolean doNotSpamLogOnPatchedPlacement(class_2338 pos, class_2382 vec, double distance, Operation<Boolean> original) {
        // The original operation is never invoked, so pos, vec and distance go unused.
        return true;
    }
}
