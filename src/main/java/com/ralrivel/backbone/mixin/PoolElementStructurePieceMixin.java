/*
 * Wraps the element placement call in method_27236 and consumes the place command's thread locals
 * there. When a forced rotation is present, it replaces the rotation argument; otherwise the call
 * goes through with its arguments unchanged.
 */
package com.ralrivel.backbone.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.ralrivel.backbone.Backbone;
import com.ralrivel.backbone.Locals;
import com.ralrivel.backbone.PlatformTools;

import net.minecraft.class_2338;
import net.minecraft.class_2470;
import net.minecraft.class_2794;
import net.minecraft.class_3341;
import net.minecraft.class_3485;
import net.minecraft.class_3784;
import net.minecraft.class_3790;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_9822;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_3790.class)
public abstract class PoolElementStructurePieceMixin {

	// Consumes the rotation set by the place command and applies it to the placed element
	@WrapOperation(
		method = "method_27236",
		at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3784;method_16626(Lnet/minecraft/class_3485;Lnet/minecraft/class_5281;Lnet/minecraft/class_5138;Lnet/minecraft/class_2794;Lnet/minecraft/class_2338;Lnet/minecraft/class_2338;Lnet/minecraft/class_2470;Lnet/minecraft/class_3341;Lnet/minecraft/class_5819;Lnet/minecraft/class_9822;Z)Z")
	)
	private boolean backbone_applyForcedRotation(
		class_3784 instance,
		class_3485 structureTemplateManager,
		class_5281 worldGenLevel,
		class_5138 structureManager,
		class_2794 chunkGenerator,
		class_2338 blockPos,
		class_2338 blockPos2,
		class_2470 rotation,
		class_3341 boundingBox,
		class_5819 randomSource,
		class_9822 liquidSettings,
		boolean keepJigsaws,
		Operation<Boolean> original
	) {
		class_2470 extraRotation = Locals.JIGSAW_PLACEMENT_EXTRA_ROTATION.get();
		Boolean forceRotation = Locals.JIGSAW_PLACEMENT_FORCE_ROTATION.get();
		// Both locals are cleared right after being read, so only the first placement on this
		// thread after the command sets them is affected. Later pieces see null and keep their own
		// rotation.
		Locals.JIGSAW_PLACEMENT_EXTRA_ROTATION.remove();
		Locals.JIGSAW_PLACEMENT_FORCE_ROTATION.remove();
		if (extraRotation != null) {
			// Debug output appears in a development environment or when the backbone:debug
			// property is present.
			if (PlatformTools.isDevEnv() || PlatformTools.doDebug()) {
				Backbone.LOGGER.warn("attempting jigsaw placement with forced={} rotation {}", forceRotation, extraRotation.method_15434());
			}
			// Unboxes directly; the command always sets both locals together, so it is non-null
			// here.
			// Unforced, the layout has already added it to the rotation chosen.
			if (forceRotation) {
				// Forcing overrides whatever rotation the layout passed in for this piece.
				rotation = extraRotation;
			}
		}

		// Every other argument is forwarded as received, so only the rotation can differ from the
		// original call.
		return original.call(
			instance,
			structureTemplateManager,
			worldGenLevel,
			structureManager,
			chunkGenerator,
			blockPos,
			blockPos2,
			rotation,
			boundingBox,
			randomSource,
			liquidSettings,
			keepJigsaws
		);
	}

}
