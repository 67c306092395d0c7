// Stand-in for Minecraft 1.20.1: ActiveTargetGoal: targets the nearest living entity of a class within follow range.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1400<T extends class_1309> extends class_1352 {
	protected final class_1308 mob;
	private final Class<T> targetClass;
	private class_1309 found;

	/**
	 * checkVisibility is ignored here, whereas Minecraft then requires the mob to see its target.
	 */
	public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
		this.mob = mob;
		this.targetClass = targetClass;
		method_6265(EnumSet.of(class_4134.TARGET));
	}

	public boolean method_6264() {
		double range = mob.method_26825(class_5134.field_23717);
		found = mob.method_37908().method_8390(targetClass, mob.method_5829().method_1014(range),
				e -> e != mob && class_1301.field_6156.test(e) && e.method_5858(mob) <= range * range)
				.stream().min(Comparator.comparingDouble(e -> e.method_5858(mob))).orElse(null);
		return found != null;
	}

	public boolean method_6266() {
		class_1309 t = mob.method_5968();
		return t != null && t.method_5805();
	}

	public void method_6269() { mob.method_5980(found); }
}
