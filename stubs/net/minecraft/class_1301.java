// Stand-in for Minecraft 1.20.1: EntityPredicates.
package net.minecraft;

import java.util.function.Predicate;

public class class_1301 {
	public static final Predicate<class_1297> field_6156 = e -> e != null && e.method_5805() && !e.method_7325() && !(e instanceof class_1657 p && p.method_7337());
}
