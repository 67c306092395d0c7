// Stand-in for Minecraft 1.20.1: PrioritizedGoal.
package net.minecraft;

import java.util.Collections;

/**
 * This is not itself a goal, while Minecraft's prioritized goal extends Goal and delegates to the
 * goal it wraps.
 */
public class class_4135 {
	final int priority;
	private final class_1352 goal;
	boolean running;

	class_4135(int priority, class_1352 goal) {
		this.priority = priority;
		this.goal = goal;
	}

	public class_1352 method_19058() { return goal; }
	public int getPriority() { return priority; }
	public boolean isRunning() { return running; }

	boolean conflicts(class_4135 o) { return o != this && !Collections.disjoint(goal.getControls(), o.goal.getControls()); }
}
