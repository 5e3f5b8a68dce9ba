/*
 * Extends the command tree built in method_39986 with a force_rotation flag and a rotation
 * literal, then runs the placement with those choices stored in Locals. Each literal's executor
 * passes a fixed ordinal to backbone_runPlaceJigsawRotation. That method sets both thread locals,
 * calls the target class's own placement method through the shadow, and clears the locals
 * afterwards. JigsawPlacementMixin and PoolElementStructurePieceMixin read the locals during that
 * call.
 */
package com.ralrivel.backbone.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.ralrivel.backbone.Backbone;
import com.ralrivel.backbone.Locals;
import com.ralrivel.backbone.PlatformTools;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2232;
import net.minecraft.class_2262;
import net.minecraft.class_2338;
import net.minecraft.class_2470;
import net.minecraft.class_2960;
import net.minecraft.class_3785;
import net.minecraft.class_6852;
import net.minecraft.class_6880;
import net.minecraft.class_7079;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_6852.class)
public abstract class PlaceCommandMixin {

	// The rotation is carried to the jigsaw placement through thread locals

	@Shadow
	public static int method_43650(class_2168 source, class_6880<class_3785> pool, class_2960 target, int maxDepth, class_2338 position) throws CommandSyntaxException {
		// Mixin binds this shadow to the target class's method of the same signature, so this body
		// is not what runs.
		throw new UnsupportedOperationException("Implemented via mixin");
	}

	// Appends a force_rotation argument and rotation literals after the sixth argument of the command tree
	@WrapOperation(
		method = "method_39986",
		at = @At(
		value = "INVOKE",
			target = "Lnet/minecraft/class_2170;method_9244(Ljava/lang/String;Lcom/mojang/brigadier/arguments/ArgumentType;)Lcom/mojang/brigadier/builder/RequiredArgumentBuilder;",
			ordinal = 5
		)
	)
	private static <T> RequiredArgumentBuilder<class_2168, T> backbone_addRotationJigsawPlacementArgs(
		String string,
		ArgumentType<T> argumentType,
		Operation<RequiredArgumentBuilder<class_2168,T>> original
	) {
		// The original builder is kept and the new branch hangs beneath it, so its existing
		// behaviour is untouched. force_rotation alone cannot execute, because a literal must
		// follow it; for example, "true 90" runs with ordinal 1 and forcing on.
		return original.call(string, argumentType).then(
			class_2170.method_9244("force_rotation", BoolArgumentType.bool())
				.then(class_2170.method_9247("0").executes(ctx -> backbone_runPlaceJigsawRotation(ctx, 0)))
				.then(class_2170.method_9247("90").executes(ctx -> backbone_runPlaceJigsawRotation(ctx, 1)))
				.then(class_2170.method_9247("180").executes(ctx -> backbone_runPlaceJigsawRotation(ctx, 2)))
				.then(class_2170.method_9247("270").executes(ctx -> backbone_runPlaceJigsawRotation(ctx, 3)))
		);
	}

	@Unique
	private static int backbone_runPlaceJigsawRotation(CommandContext<class_2168> ctx, int rotationOrd) throws CommandSyntaxException {
		boolean forceRotation = BoolArgumentType.getBool(ctx, "force_rotation");
		// The executors fix the mapping, with "0" to 0, "90" to 1, "180" to 2 and "270" to 3.
		// Because values() is indexed directly, the enum order must follow those quarter steps.
		class_2470 rotation = class_2470.values()[rotationOrd];
		// work per thread to ensure no cross-structure interference.
		Locals.JIGSAW_PLACEMENT_EXTRA_ROTATION.set(rotation);
		// Both values are set before placement starts and are cleared by the structure piece mixin
		// when the element is placed, or when the command ends.
		Locals.JIGSAW_PLACEMENT_FORCE_ROTATION.set(forceRotation);
		if (PlatformTools.isDevEnv() || PlatformTools.doDebug()) {
			Backbone.LOGGER.warn("Applying extra arguments to scope-shared values: rotation ord = {}, forceRotation={}", rotation.ordinal(), forceRotation);
		}
		// The finally block runs even when placement throws, so a failed command cannot leave the
		// rotation set for a later placement on this thread.
		try {
			// This call reads pool, target, max_depth and position from the context, so those
			// arguments must lie on the command path above the appended branch.
			return method_43650(ctx.getSource(), class_7079.method_43780(ctx, "pool"), class_2232.method_9443(ctx, "target"), IntegerArgumentType.getInteger(ctx, "max_depth"), class_2262.method_9696(ctx, "position"));
		} finally {
			Locals.JIGSAW_PLACEMENT_EXTRA_ROTATION.remove();
			Locals.JIGSAW_PLACEMENT_FORCE_ROTATION.remove();
		}
	}

}
