// Stand-in for Minecraft 1.20.1: RevengeGoal: targets whoever last hurt the mob.
package net.minecraft;

import java.util.EnumSet;

public class class_1399 extends class_1352 {
	private final class_1314 mob;

	/**
	 * noRevengeTypes is ignored here, whereas Minecraft skips attackers of those types.
	 */
	public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
		this.mob = mob;
		method_6265(EnumSet.of(class_4134.TARGET));
	}

	public boolean method_6264() {
		class_1309 a = mob.method_6065();
		return a != null && a.method_5805() && a != mob.method_5968();
	}

	public boolean method_6266() { return false; }
	public void method_6269() { mob.method_5980(mob.method_6065()); }
}
