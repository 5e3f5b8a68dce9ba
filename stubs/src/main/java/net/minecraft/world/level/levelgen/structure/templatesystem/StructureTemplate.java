// Stand-in of Minecraft's StructureTemplate under Mojang's names.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;

import net.minecraft.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.HangingEntity;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;

public class StructureTemplate {
    private final List<StructureEntityInfo> entityInfoList = new ArrayList<>();

    public StructureTemplate(class_3499 template) {
        template.entities.forEach(info -> entityInfoList.add(new StructureEntityInfo(new Vec3(info.pos), new CompoundTag(info.field_15598))));
    }

    public static Vec3 transform(Vec3 point, Mirror mirror, Rotation rotation, BlockPos pivot) {
        return new Vec3(class_3499.method_15176(point, class_2415.values()[mirror.ordinal()], class_2470.values()[rotation.ordinal()], pivot));
    }

    /**
     * Places only the template's entities, whereas Minecraft's placeInWorld also places blocks and
     * block entities and takes more arguments, such as a random source and flags.
     */
    public void placeInWorld(ServerLevelAccessor level, BlockPos pos, StructurePlaceSettings settings) {
        addEntitiesToWorld(level, pos, settings);
    }

    private void addEntitiesToWorld(ServerLevelAccessor level, BlockPos pos, StructurePlaceSettings settings) {
        for (StructureEntityInfo info : entityInfoList) {
            Vec3 at = new Vec3(transform(info.pos, settings.getMirror(), settings.getRotation(), settings.getRotationPivot()).add(pos));
            lambda$addEntitiesToWorld$5(settings, at, level, class_1297.create(info.nbt.copy(), at, HangingEntity::new, Entity::new));
        }
    }

    private static void lambda$addEntitiesToWorld$5(StructurePlaceSettings settings, Vec3 pos, ServerLevelAccessor level, Entity entity) {
        // Turns the entity by the rotation alone and ignores the mirror, whereas Minecraft also
        // mirrors the entity's facing.
        entity.turn(class_2470.values()[settings.getRotation().ordinal()]);
        entity.setPos(pos);
        level.addFreshEntityWithPassengers(entity);
    }

    public static class StructureEntityInfo {
        public final Vec3 pos;
        public final CompoundTag nbt;

        public StructureEntityInfo(Vec3 pos, CompoundTag nbt) {
            this.pos = pos;
            this.nbt = nbt;
        }
    }
}
