// Stand-in for Minecraft 1.20.1: StatusEffects.
package net.minecraft;

public class class_1294 {
	public static final class_1291 field_5904 = new class_1291("speed");
	public static final class_1291 field_5901 = new class_1291("mining_fatigue");
}
