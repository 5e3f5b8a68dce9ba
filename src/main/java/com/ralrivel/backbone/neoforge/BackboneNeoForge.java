/*
 * Registers with NeoForge as mod "backbone" and runs the common Backbone.init setup when
 * constructed.
 */
package com.ralrivel.backbone.neoforge;

import com.ralrivel.backbone.Backbone;

import net.neoforged.fml.common.Mod;

@Mod("backbone")
public final class BackboneNeoForge {
    public BackboneNeoForge() {
        // Run our common setup.
        Backbone.init();
    }
}
