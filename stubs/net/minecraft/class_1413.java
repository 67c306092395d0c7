// Stand-in for Minecraft 1.20.1: MobVisibilityCache. A mob sees an entity when no block stands on the line between their eyes.
package net.minecraft;

public class class_1413 {
	private final class_1308 mob;

	public class_1413(class_1308 mob) { this.mob = mob; }

	/**
	 * Traces on every call; Minecraft keeps each answer for the rest of the tick.
	 */
	public boolean method_6369(class_1297 entity) {
		class_243 from = mob.method_33571(), d = entity.method_33571().method_1020(from);
		int steps = (int) (d.length() * 4);
		for (int i = 1; i < steps; i++) {
			class_243 p = from.method_1031(d.field_1352 * i / steps, d.field_1351 * i / steps, d.field_1350 * i / steps);
			if (!mob.method_37908().method_8320(class_2338.ofFloored(p.field_1352, p.field_1351, p.field_1350)).method_26215()) return false;
		}
		return true;
	}
}
