// Stand-in for Minecraft 1.20.1: Registries. Touching the vanilla content classes registers their entries.
package net.minecraft;

public class class_7923 {
	public static final class_2378<class_2248> field_41175 = new class_2378<>();
	public static final class_2378<class_1792> field_41178 = new class_2378<>();
	public static final class_2378<class_1299<?>> field_41177 = new class_2378<>();
	public static final class_2378<class_1865<?>> field_41189 = new class_2378<>();

	static {
		class_2246.field_10124.hashCode();
		class_1802.field_8600.hashCode();
		class_1299.field_6099.hashCode();
	}
}
