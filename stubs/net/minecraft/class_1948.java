// Stand-in for Minecraft 1.20.1: SpawnHelper: a spot on the ground has a solid block below and room for a mob.
package net.minecraft;

public class class_1948 {
	public static boolean method_8660(class_1317.class_1319 location, class_1937 world, class_2338 pos, class_1299<?> type) {
		// Ignores location and type; the game checks both, such as water for in-water spawns.
		return !world.method_8320(pos.method_10074()).method_26215() && world.method_8320(pos).method_26215() && world.method_8320(pos.method_10084()).method_26215();
	}
}
