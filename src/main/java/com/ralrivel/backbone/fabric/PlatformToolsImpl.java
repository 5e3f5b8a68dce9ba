/*
 * Fabric side of PlatformTools.isDevEnv, answered by the loader's development-environment flag.
 */
package com.ralrivel.backbone.fabric;

import net.fabricmc.loader.api.FabricLoader;

public class PlatformToolsImpl {
    public static boolean isDevEnv() {
        return FabricLoader.getInstance().isDevelopmentEnvironment();
    }
}
