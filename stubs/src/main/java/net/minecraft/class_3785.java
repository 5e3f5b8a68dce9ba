// Stand-in of Minecraft's StructureTemplatePool (class_3785).
package net.minecraft;

public record class_3785(class_3784 element) {
}
