// Stand-in of Minecraft's ServerLevel (class_3218).
package net.minecraft;

import net.minecraft.world.level.ServerLevelAccessor;

public class class_3218 implements class_5281, ServerLevelAccessor {
    public final class_3485 templates = new class_3485();

    @Override
    public void method_30771(class_1297 entity) {
        // Only prints; the game adds the entity to the level.
        System.out.println("Added " + entity.id + " at " + entity.method_19538());
    }
}
