// Stand-in for Minecraft 1.20.1: ModelPart, a baked model part: pivot, angles, visibility, cuboids and named children; render emits each cuboid's faces through the matrix stack.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class class_630 {
	public float pivotX, pivotY, pivotZ, field_3654, field_3675, roll;
	public boolean field_3665 = true;
	private final List<Cuboid> cuboids;
	private final Map<String, class_630> children;
	private class_5603 defaultTransform = class_5603.NONE;

	public class_630(List<Cuboid> cuboids, Map<String, class_630> children) {
		this.cuboids = cuboids;
		this.children = children;
	}

	public class_630 method_32086(String name) {
		class_630 child = children.get(name);
		// A missing part throws IllegalArgumentException in this stub, while Minecraft throws
		// NoSuchElementException with the same message.
		if (child == null) throw new IllegalArgumentException("Can't find part " + name);
		return child;
	}

	public boolean hasChild(String name) { return children.containsKey(name); }
	public List<Cuboid> getCuboids() { return cuboids; }
	public Stream<class_630> method_32088() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088)); }

	public void method_33425(float pitch, float yaw, float roll) {
		field_3654 = pitch;
		field_3675 = yaw;
		this.roll = roll;
	}

	public void setTransform(class_5603 t) {
		pivotX = t.pivotX();
		pivotY = t.pivotY();
		pivotZ = t.pivotZ();
		method_33425(t.pitch(), t.yaw(), t.roll());
	}

	public class_5603 getDefaultTransform() { return defaultTransform; }
	public void setDefaultTransform(class_5603 t) { defaultTransform = t; }
	public void method_41923() { setTransform(defaultTransform); }

	public void render(class_4587 matrices, class_4588 vertices, int light, int overlay, float r, float g, float b, float a) {
		if (!field_3665) return;
		matrices.method_22903();
		matrices.method_22904(pivotX / 16, pivotY / 16, pivotZ / 16);
		if (field_3654 != 0 || field_3675 != 0 || roll != 0) matrices.multiply(new Quaternionf().rotationZYX(roll, field_3675, field_3654));
		class_4587.class_4665 entry = matrices.method_23760();
		for (Cuboid c : cuboids) c.emit(entry.method_23761(), entry.getNormalMatrix(), vertices, light, overlay, r, g, b, a);
		for (class_630 child : children.values()) child.render(matrices, vertices, light, overlay, r, g, b, a);
		matrices.method_22909();
	}

	// A box in model pixels, min/max already grown by its dilation; u, v and the sizes place its faces on the texture.
	public record Cuboid(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, float u, float v, float sizeX, float sizeY, float sizeZ, int texW, int texH) {
		// Corner index bits: 1 = max x, 2 = max y, 4 = max z. Faces: -x, +x, -y, +y, -z, +z, counter-clockwise from outside.
		private static final int[][] FACES = {{0, 4, 6, 2}, {1, 3, 7, 5}, {0, 1, 5, 4}, {2, 6, 7, 3}, {0, 2, 3, 1}, {4, 5, 7, 6}};
		private static final float[][] NORMALS = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};

		void emit(Matrix4f pose, Matrix3f normalMatrix, class_4588 out, int light, int overlay, float r, float g, float b, float a) {
			float dx = sizeX, dy = sizeY, dz = sizeZ;
			float[][] uv = {{u, v + dz, dz, dy}, {u + dz + dx, v + dz, dz, dy}, {u + dz, v, dx, dz}, {u + dz + dx, v, dx, dz}, {u + dz, v + dz, dx, dy}, {u + dz + dx + dz, v + dz, dx, dy}};
			for (int f = 0; f < 6; f++) {
				Vector3f n = normalMatrix.transform(new Vector3f(NORMALS[f][0], NORMALS[f][1], NORMALS[f][2])).normalize();
				for (int k = 0; k < 4; k++) {
					int c = FACES[f][k];
					float x = (c & 1) == 0 ? minX : maxX, y = (c & 2) == 0 ? minY : maxY, z = (c & 4) == 0 ? minZ : maxZ;
					float tu = uv[f][0] + (k == 0 || k == 3 ? uv[f][2] : 0), tv = uv[f][1] + (k >= 2 ? uv[f][3] : 0);
					out.method_22918(pose, x / 16, y / 16, z / 16).method_22915(r, g, b, a).method_22913(tu / texW, tv / texH)
							.method_22922(overlay).method_22916(light).method_22914(n.x, n.y, n.z);
					out.method_1344();
				}
			}
		}
	}
}
