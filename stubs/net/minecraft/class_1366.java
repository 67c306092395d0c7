// Stand-in for Minecraft 1.20.1: MeleeAttackGoal: chases the target and hits it once every 20 ticks within reach.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
	protected final class_1314 mob;
	private final double speed;
	private int cooldown;

	/**
	 * pauseWhenMobIdle is ignored here, whereas in Minecraft it decides whether the goal keeps
	 * running once navigation goes idle.
	 */
	public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
		this.mob = mob;
		this.speed = speed;
		method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
	}

	public boolean method_6264() {
		class_1309 t = mob.method_5968();
		return t != null && t.method_5805();
	}

	public void method_6270() { mob.method_5942().method_6340(); }

	public void method_6268() {
		class_1309 t = mob.method_5968();
		mob.method_5988().method_6226(t, 30, 30);
		mob.method_5942().method_6335(t, speed);
		if (--cooldown <= 0 && mob.method_42150(t)) {
			cooldown = 20;
			mob.method_6104(class_1268.field_5808);
			mob.method_6121(t);
		}
	}
}
