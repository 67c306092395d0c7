// Stand-in for Minecraft 1.20.1: TameableEntity.
package net.minecraft;

public class class_1321 extends class_1314 {
	/**
	 * Keeps the owner object itself, whereas Minecraft stores the owner's UUID.
	 */
	private class_1309 owner;

	public class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

	public void setOwner(class_1309 owner) { this.owner = owner; }
	public boolean method_6171(class_1309 entity) { return entity == owner; }
}
