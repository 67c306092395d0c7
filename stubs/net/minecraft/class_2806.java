// Stand-in for Minecraft 1.20.1: ChunkStatus.
package net.minecraft;

public record class_2806(String name) {
	public static final class_2806 field_12803 = new class_2806("full");
}
