// Stand-in for Minecraft 1.20.1: ItemGroups.
package net.minecraft;

import java.util.List;

/**
 * Five groups only; real ItemGroups also has tools, combat and food.
 */
public class class_7706 {
	public static final class_5321<class_1761> field_40195 = key("building_blocks");
	public static final class_5321<class_1761> field_40743 = key("natural_blocks");
	public static final class_5321<class_1761> field_40197 = key("functional_blocks");
	public static final class_5321<class_1761> field_40198 = key("redstone_blocks");
	public static final class_5321<class_1761> field_41062 = key("ingredients");
	public static final List<class_5321<class_1761>> ALL = List.of(field_40195, field_40743, field_40197, field_40198, field_41062);

	private static class_5321<class_1761> key(String id) { return new class_5321<>(new class_2960(id)); }
}
