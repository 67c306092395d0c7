// Stand-in for Minecraft 1.20.1: LandPathNodeMaker. A node is open in air, blocked in a solid block,
// walkable in air above a solid block.
package net.minecraft;

public class class_14 {
	public class_7 method_29303(class_1308 entity, int x, int y, int z) {
		class_1937 world = entity.method_37908();
		class_2338 pos = new class_2338(x, y, z);
		if (!world.method_8320(pos).method_26215()) return class_7.BLOCKED;
		return world.method_8320(pos.method_10074()).method_26215() ? class_7.OPEN : class_7.WALKABLE;
	}
}
