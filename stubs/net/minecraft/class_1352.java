// Stand-in for Minecraft 1.20.1: Goal.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
	private EnumSet<class_4134> controls = EnumSet.noneOf(class_4134.class);

	public abstract boolean method_6264();
	public boolean method_6266() { return method_6264(); }
	public void method_6269() { }
	public void method_6270() { }
	public void method_6268() { }
	public boolean method_38846() { return false; }
	/**
	 * Returns ticks unchanged, whereas Minecraft halves them, rounding up, unless the goal runs
	 * every tick.
	 */
	protected int method_38847(int ticks) { return ticks; }
	public void method_6265(EnumSet<class_4134> controls) { this.controls = controls; }
	public EnumSet<class_4134> getControls() { return controls; }

	public enum class_4134 { field_18405, field_18406, JUMP, TARGET }
}
