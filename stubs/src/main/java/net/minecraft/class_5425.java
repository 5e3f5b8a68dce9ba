// Stand-in of Minecraft's ServerLevelAccessor (class_5425).
package net.minecraft;

public interface class_5425 {
    void method_30771(class_1297 entity);
}
