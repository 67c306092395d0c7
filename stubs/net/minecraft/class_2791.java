// Stand-in for Minecraft 1.20.1: Chunk.
package net.minecraft;

public abstract class class_2791 {
	protected final class_1923 pos;

	protected class_2791(class_1923 pos) { this.pos = pos; }

	public class_1923 method_12004() { return pos; }
}
