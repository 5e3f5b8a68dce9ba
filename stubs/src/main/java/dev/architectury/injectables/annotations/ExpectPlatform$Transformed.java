// Stand-in of Architectury's ExpectPlatform$Transformed.
package dev.architectury.injectables.annotations;

public @interface ExpectPlatform$Transformed {
}
