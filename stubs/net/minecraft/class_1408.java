// Stand-in for Minecraft 1.20.1: EntityNavigation. Moves the mob in a straight line toward its path's point at its speed,
// and stops short of a block that the walk node maker reports as blocked.
package net.minecraft;

public class class_1408 {
	private final class_1308 mob;
	private final class_14 nodeMaker = new class_14();
	private class_11 path;
	private double speed;

	public class_1408(class_1308 mob) { this.mob = mob; }

	/**
	 * Makes a one-point path straight to the entity's position and ignores distance, whereas
	 * Minecraft runs its pathfinder and can return null when no route is found.
	 */
	public class_11 method_6349(class_1297 entity, int distance) { return new class_11(entity.method_19538()); }

	public boolean method_6334(class_11 path, double speed) {
		this.path = path;
		this.speed = speed;
		return path != null;
	}

	public boolean method_6335(class_1297 entity, double speed) { return method_6334(method_6349(entity, 0), speed); }
	public boolean startMovingTo(double x, double y, double z, double speed) { return method_6334(new class_11(new class_243(x, y, z)), speed); }
	public boolean method_6357() { return path == null; }

	public void method_6340() {
		if (path != null) mob.method_18800(0, mob.method_18798().field_1351, 0);
		path = null;
	}

	void tick() {
		if (path == null) return;
		class_243 d = path.target().method_1020(mob.method_19538());
		double horizontal = Math.sqrt(d.field_1352 * d.field_1352 + d.field_1350 * d.field_1350);
		double step = speed * mob.method_26825(class_5134.field_23719);
		if (horizontal <= Math.max(step, 0.5)) {
			method_6340();
			return;
		}
		double ahead = step + mob.getWidth() / 2;
		class_7 node = nodeMaker.method_29303(mob, (int) Math.floor(mob.method_23317() + d.field_1352 / horizontal * ahead), (int) Math.floor(mob.method_23318()), (int) Math.floor(mob.method_23321() + d.field_1350 / horizontal * ahead));
		if (node == class_7.BLOCKED || node == class_7.field_17) {
			method_6340();
			return;
		}
		mob.method_36456((float) Math.toDegrees(Math.atan2(d.field_1350, d.field_1352)) - 90);
		mob.method_18800(d.field_1352 / horizontal * step, mob.method_18798().field_1351, d.field_1350 / horizontal * step);
	}
}
