// Stand-in for Minecraft 1.20.1: Properties.
package net.minecraft;

import java.util.List;

public class class_2741 {
	/**
	 * Starts at down; the game's facing property starts at north, its default value.
	 */
	public static final class_2753 field_12525 = new class_2753("facing", List.of(class_2350.values()));
}
