/*
 * Answers the environment checks that gate the mixins' debug logging: isDevEnv asks the Fabric
 * loader through PlatformToolsImpl, and doDebug returns a flag read once when the class loads.
 */
package com.ralrivel.backbone;

import com.ralrivel.backbone.fabric.PlatformToolsImpl;

import dev.architectury.injectables.annotations.ExpectPlatform;

import org.jetbrains.annotations.Contract;

public class PlatformTools {
    /**
     * Only the presence of the backbone:debug key counts; its value is ignored.
     */
    private static final boolean DO_DEBUG = System.getProperties().containsKey(String.format("%s:debug", Backbone.MOD_ID));

    @ExpectPlatform
    @Contract(pure = true)
    @ExpectPlatform.Transformed
    public static boolean isDevEnv() {
        return PlatformToolsImpl.isDevEnv();
    }

    public static boolean doDebug() {
        return DO_DEBUG;
    }
}
