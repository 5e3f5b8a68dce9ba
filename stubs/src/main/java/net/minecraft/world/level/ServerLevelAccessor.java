// Stand-in of Minecraft's ServerLevelAccessor under Mojang's names.
package net.minecraft.world.level;

import net.minecraft.class_5425;
import net.minecraft.world.entity.Entity;

public interface ServerLevelAccessor extends class_5425 {
    default void addFreshEntityWithPassengers(Entity entity) {
        method_30771(entity);
    }
}
