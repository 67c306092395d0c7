// Stand-in for Minecraft 1.20.1: GoalSelector. Each tick stops goals that should not go on, starts those that can (a goal
// yields a control to a running goal of equal or lower priority number), then ticks the running ones.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class class_1355 {
	private final Set<class_4135> goals = new LinkedHashSet<>();

	public void method_6277(int priority, class_1352 goal) { goals.add(new class_4135(priority, goal)); }
	public Set<class_4135> method_35115() { return goals; }

	/**
	 * Controls are never disabled here; Minecraft skips goals that need a disabled control.
	 */
	public void tick() {
		List<class_4135> list = new ArrayList<>(goals);
		list.sort(Comparator.comparingInt(g -> g.priority));
		for (class_4135 g : list) {
			if (g.running && !g.method_19058().method_6266()) stop(g);
		}
		for (class_4135 g : list) {
			if (g.running || list.stream().anyMatch(o -> o.running && o.priority <= g.priority && o.conflicts(g))) continue;
			if (!g.method_19058().method_6264()) continue;
			list.stream().filter(o -> o.running && o.conflicts(g)).forEach(this::stop);
			g.running = true;
			g.method_19058().method_6269();
		}
		for (class_4135 g : list) {
			if (g.running) g.method_19058().method_6268();
		}
	}

	private void stop(class_4135 g) {
		g.running = false;
		g.method_19058().method_6270();
	}
}
