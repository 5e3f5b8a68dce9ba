package com.ralrivel.backbone.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class BackboneFabricClient implements ClientModInitializer {
    /**
     * Nothing client-only is needed yet.
     */
    @Override
    public void onInitializeClient() {
        // This entrypoint is suitable for setting up client-specific logic, such as rendering.
    }
}
