package com.ralrivel.backbone.neoforge;

import java.io.File;

public class PlatformToolsImpl {
    /**
     * Resolved against the working directory and checked once, when the class loads.
     */
    private static final File GRADLE_TARGET = new File("../.gradle");
    // A readable Gradle directory one level up means we run from a development workspace.
    static final boolean DEV_ENV =
            GRADLE_TARGET.exists() && GRADLE_TARGET.isDirectory() && GRADLE_TARGET.canRead();

    public static boolean isDevEnv() {
        return DEV_ENV;
    }
}
