// Stand-in for Minecraft 1.20.1: TypedActionResult.
package net.minecraft;

public record class_1271<T>(String result, T getValue) {
	public static <T> class_1271<T> method_22428(T value) { return new class_1271<>("consume", value); }
	public static <T> class_1271<T> pass(T value) { return new class_1271<>("pass", value); }
}
