// Stand-in for Minecraft 1.20.1: EscapeDangerGoal: runs off to a random point within 5 blocks after being hurt.
package net.minecraft;

public class class_1374 extends class_1394 {
	public class_1374(class_1314 mob, double speed) { super(mob, speed, 5); }

	/**
	 * Fire does not count here; Minecraft also flees while burning.
	 */
	public boolean method_6264() { return mob.method_6065() != null && mob.method_5942().method_6357(); }
}
