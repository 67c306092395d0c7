// Stand-in for Minecraft 1.20.1: Blocks, the vanilla blocks this project's code names.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = register("air", 0);
	public static final class_2248 STONE = register("stone", 1.5f);
	public static final class_2248 field_10471 = register("end_stone", 3);
	public static final class_2248 field_10540 = register("obsidian", 50);
	public static final class_2248 field_9987 = register("bedrock", -1);
	public static final class_2248 field_10036 = register("fire", 0);
	public static final class_2248 field_10164 = register("lava", 100);
	public static final class_2248 field_9979 = register("sandstone", 0.8f);
	public static final class_2248 REDSTONE_BLOCK = register("redstone_block", 5);

	/**
	 * Blocks here get only a hardness; the game's blocks also set sounds, collision and more.
	 */
	private static class_2248 register(String id, float hardness) {
		return class_2378.method_10230(class_7923.field_41175, new class_2960(id), new class_2248(class_4970.class_2251.method_9637().method_36557(hardness)));
	}
}
