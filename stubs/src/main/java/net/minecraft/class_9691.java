// Stand-in of Minecraft's BlockAttachedEntity (class_9691).
package net.minecraft;

import org.slf4j.LoggerFactory;

public class class_9691 extends class_1297 {
    public class_9691(String id) {
        super(id);
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        class_2338 tile = new class_2338(tag.method_10550("TileX"), tag.method_10550("TileY"), tag.method_10550("TileZ"));
        class_243 p = method_19538();
        // Only checks the tile; Minecraft also stores it when within range.
        if (!tile.method_19771(new class_2338((int) Math.floor(p.field_1352), (int) Math.floor(p.field_1351), (int) Math.floor(p.field_1350)), 16.0)) {
            LoggerFactory.getLogger(class_9691.class).error("Block-attached entity at invalid position: {}", tile);
        }
    }
}
