// Stand-in of Minecraft's JigsawPlacement (class_3778).
package net.minecraft;

import java.util.Optional;

public class class_3778 {
    public static Optional<class_3790> method_30419(class_3195.class_7149 context, class_6880<class_3785> pool, Optional<class_2960> target, int maxDepth, class_2338 pos, boolean useExpansionHack, Optional<Object> heightmap, int maxDistanceFromCenter, class_8891 aliasLookup, class_9778 dimensionPadding, class_9822 liquidSettings) {
        // Only the start piece is made; depth, target and other settings are ignored, unlike
        // Minecraft.
        class_2470 rotation = class_2470.method_16548(context.random());
        return Optional.of(new class_3790(context.templates(), pool.value().element(), pos, rotation));
    }
}

// PoolAliasLookup (class_8891) and DimensionPadding (class_9778)
interface class_8891 {
}

interface class_9778 {
}
