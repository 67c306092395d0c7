// Stand-in for Minecraft 1.20.1: ServerWorldAccess.
package net.minecraft;

public interface class_5425 {
	class_3218 method_8410();

	void method_30771(class_1297 entity);
}
