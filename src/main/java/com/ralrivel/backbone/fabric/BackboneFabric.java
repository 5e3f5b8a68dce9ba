/*
 * Fabric main entrypoint; its only step is running the shared Backbone.init.
 */
package com.ralrivel.backbone.fabric;

import com.ralrivel.backbone.Backbone;

import net.fabricmc.api.ModInitializer;

public final class BackboneFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        Backbone.init();
    }
}
