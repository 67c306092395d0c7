// Stand-in for Minecraft 1.20.1: PersistentState, saved data of a world.
package net.minecraft;

public abstract class class_18 {
	private boolean dirty;

	public abstract class_2487 method_75(class_2487 nbt);

	public void method_80() { dirty = true; }
	public boolean isDirty() { return dirty; }
	void setDirty(boolean dirty) { this.dirty = dirty; }
}
