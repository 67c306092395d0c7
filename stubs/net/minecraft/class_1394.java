// Stand-in for Minecraft 1.20.1: WanderAroundFarGoal: now and then walks to a random point within 10 blocks.
package net.minecraft;

import java.util.EnumSet;

public class class_1394 extends class_1352 {
	protected final class_1314 mob;
	private final double speed;
	private final int range;

	public class_1394(class_1314 mob, double speed) { this(mob, speed, 10); }

	protected class_1394(class_1314 mob, double speed, int range) {
		this.mob = mob;
		this.speed = speed;
		this.range = range;
		method_6265(EnumSet.of(class_4134.field_18405));
	}

	public boolean method_6264() { return mob.method_5942().method_6357() && mob.method_6051().method_43048(120) == 0; }
	public boolean method_6266() { return !mob.method_5942().method_6357(); }

	public void method_6269() {
		class_5819 r = mob.method_6051();
		// Keeps the mob's current height, whereas Minecraft's target point may also vary in
		// height.
		mob.method_5942().startMovingTo(mob.method_23317() + r.method_43048(2 * range + 1) - range, mob.method_23318(), mob.method_23321() + r.method_43048(2 * range + 1) - range, speed);
	}
}
