// Stand-in of Minecraft's CompoundTag under Mojang's names.
package net.minecraft.nbt;

import java.util.List;

import net.minecraft.class_2487;

public class CompoundTag extends class_2487 {
    public CompoundTag(class_2487 from) {
        super(from);
    }

    public int getInt(String key) {
        return method_10550(key);
    }

    public List<?> getList(String key, int type) {
        return method_10554(key, type);
    }

    public CompoundTag copy() {
        return new CompoundTag(this);
    }
}
