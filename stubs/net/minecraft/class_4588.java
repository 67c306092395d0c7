// Stand-in for Minecraft 1.20.1: VertexConsumer.
package net.minecraft;

import org.joml.Matrix4f;

public interface class_4588 {
	class_4588 method_22918(Matrix4f matrix, float x, float y, float z);
	class_4588 method_22915(float r, float g, float b, float a);
	class_4588 method_22913(float u, float v);
	class_4588 method_22922(int overlay);
	class_4588 method_22916(int light);
	class_4588 method_22914(float x, float y, float z);
	void method_1344();
}
