// Stand-in for Minecraft 1.20.1: EscapeDangerGoal: runs off to a random nearby point after being hurt.
package net.minecraft;

import java.util.EnumSet;

public class class_1374 extends class_1352 {
	protected final class_1314 mob;
	private final double speed;

	public class_1374(class_1314 mob, double speed) {
		this.mob = mob;
		this.speed = speed;
		method_6265(EnumSet.of(class_4134.field_18405));
	}

	public boolean method_6264() { return mob.method_6065() != null && mob.method_5942().method_6357(); }
	public boolean method_6266() { return !mob.method_5942().method_6357(); }

	public void method_6269() {
		class_5819 r = mob.method_6051();
		mob.method_5942().startMovingTo(mob.method_23317() + r.method_43048(11) - 5, mob.method_23318(), mob.method_23321() + r.method_43048(11) - 5, speed);
	}
}
