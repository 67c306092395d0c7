// Stand-in for Minecraft 1.20.1: NbtElement.
package net.minecraft;

public interface class_2520 {
	byte getType();

	String method_10714();

	class_2520 copy();
}
