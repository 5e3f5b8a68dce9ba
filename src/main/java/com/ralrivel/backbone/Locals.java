/*
 * Per-thread slots that carry a place command's rotation and force flag into the jigsaw mixins.
 */
package com.ralrivel.backbone;

import net.minecraft.class_2470;

public class Locals {
    public static final ThreadLocal<class_2470> JIGSAW_PLACEMENT_EXTRA_ROTATION = new ThreadLocal<>();
    public static final ThreadLocal<Boolean> JIGSAW_PLACEMENT_FORCE_ROTATION = new ThreadLocal<>();
}
