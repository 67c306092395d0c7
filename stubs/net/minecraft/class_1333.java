// Stand-in for Minecraft 1.20.1: LookControl. Turns the mob's head and body at once.
package net.minecraft;

public class class_1333 {
	private final class_1308 mob;

	public class_1333(class_1308 mob) { this.mob = mob; }

	/**
	 * Turns at once and ignores both limits; Minecraft turns gradually within them.
	 */
	public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
		class_243 d = entity.method_33571().method_1020(mob.method_33571());
		mob.field_6241 = (float) Math.toDegrees(Math.atan2(d.field_1350, d.field_1352)) - 90;
		mob.method_36456(mob.field_6241);
	}
}
