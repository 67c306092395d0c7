// Stand-in for Minecraft 1.20.1: NbtString.
package net.minecraft;

public record class_2519(String value) implements class_2520 {
	public static class_2519 method_23256(String value) { return new class_2519(value); }

	public byte getType() { return 8; }
	public String method_10714() { return value; }
	public class_2520 copy() { return this; }
}
