/*
 * Holds the mod id, a logger named after it, and init, which BackboneFabric calls to log one
 * startup line.
 */
package com.ralrivel.backbone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Backbone {
    public static final String MOD_ID = "backbone";
    public static final Logger LOGGER = LoggerFactory.getLogger(Backbone.MOD_ID);

    public static void init() {
        LOGGER.info("Backing systems to the bone");
    }
}
