// Stand-in for Minecraft 1.20.1: Items, the vanilla items this project's code names.
package net.minecraft;

public class class_1802 {
	public static final class_1792 AIR = register("air");
	public static final class_1792 field_8600 = register("stick");
	public static final class_1792 field_8634 = register("ender_pearl");

	private static class_1792 register(String id) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960(id), new class_1792(new class_1792.class_1793()));
	}
}
