// Stand-in for Minecraft 1.20.1: LookAroundGoal: now and then turns the head for 20 ticks.
package net.minecraft;

import java.util.EnumSet;

public class class_1376 extends class_1352 {
	private final class_1308 mob;
	private int ticks;

	public class_1376(class_1308 mob) {
		this.mob = mob;
		method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
	}

	public boolean method_6264() { return mob.method_6051().method_43057() < 0.02f; }
	public boolean method_6266() { return ticks > 0; }
	/**
	 * Always 20 ticks; Minecraft adds up to 20 more at random.
	 */
	public void method_6269() { ticks = 20; }

	public void method_6268() {
		ticks--;
		mob.field_6241 += 4;
	}
}
