// Stand-in for Minecraft 1.20.1: CraftingInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1715 implements class_8566 {
	private final int width, height;
	private final class_1799[] stacks;

	public class_1715(int width, int height) {
		this.width = width;
		this.height = height;
		stacks = new class_1799[width * height];
		Arrays.fill(stacks, class_1799.EMPTY);
	}

	public int getWidth() { return width; }
	public int getHeight() { return height; }
	public int method_5439() { return stacks.length; }
	/**
	 * A slot past the end throws here, whereas Minecraft returns the empty stack.
	 */
	public class_1799 method_5438(int slot) { return stacks[slot]; }
	public void setStack(int slot, class_1799 stack) { stacks[slot] = stack; }
}
