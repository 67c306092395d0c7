// Stand-in for Minecraft 1.20.1: SpawnGroup, with each group's mob cap.
package net.minecraft;

public enum class_1311 {
	field_6302(70), CREATURE(10), MISC(-1);

	public final int capacity;

	/**
	 * Only three groups exist here; Minecraft's enum also has ambient, water and other groups.
	 */
	class_1311(int capacity) { this.capacity = capacity; }
}
