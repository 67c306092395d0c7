// Stand-in for Minecraft 1.20.1: EntityModelLayers, the vanilla layers this project uses.
package net.minecraft;

public class class_5602 {
	public static final class_5601 SLIME = new class_5601(new class_2960("minecraft", "slime"), "main");
	public static final class_5601 field_27655 = new class_5601(new class_2960("minecraft", "slime"), "outer");
}
