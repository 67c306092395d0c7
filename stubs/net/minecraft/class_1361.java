// Stand-in for Minecraft 1.20.1: LookAtEntityGoal: looks at the nearest entity of a class within range.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1361 extends class_1352 {
	protected final class_1308 mob;
	private final Class<? extends class_1309> targetType;
	private final float range;
	private class_1309 target;

	public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
		this.mob = mob;
		this.targetType = targetType;
		this.range = range;
		method_6265(EnumSet.of(class_4134.field_18406));
	}

	/**
	 * Starts whenever an entity is in range and keeps looking while it stays there, whereas
	 * Minecraft starts only by chance and stops after a random look time.
	 */
	public boolean method_6264() {
		target = mob.method_37908().method_8390(targetType, mob.method_5829().method_1014(range), e -> e != mob && e.method_5858(mob) <= range * range)
				.stream().min(Comparator.comparingDouble(e -> e.method_5858(mob))).orElse(null);
		return target != null;
	}

	public boolean method_6266() { return target.method_5805() && target.method_5858(mob) <= range * range; }
	public void method_6268() { mob.method_5988().method_6226(target, 10, 40); }
}
