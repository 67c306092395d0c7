// Stand-in for Minecraft 1.20.1: WorldChunk.
package net.minecraft;

public class class_2818 extends class_2791 {
	public class_2818(class_1923 pos) { super(pos); }
}
