// Stand-in for Minecraft 1.20.1: SpawnDensityCapper: a group may spawn while its count in the world is under its cap.
package net.minecraft;

public class class_6540 {
	private final class_3898 storage;

	public class_6540(class_3898 storage) { this.storage = storage; }

	/**
	 * pos is ignored here; the game counts mobs per player nearby.
	 */
	public boolean method_38084(class_1311 group, class_1923 pos) {
		return storage.world.getEntities().stream().filter(e -> !e.isRemoved() && e.getType().method_5891() == group).count() < group.capacity;
	}
}
