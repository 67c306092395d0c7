// Stand-in for Minecraft 1.20.1: BiomeTags.
package net.minecraft;

public class class_6908 {
	public static final class_6862<class_1959> field_37393 = new class_6862<>(new class_2960("is_overworld"));
}
