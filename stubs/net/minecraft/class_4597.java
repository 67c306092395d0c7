// Stand-in for Minecraft 1.20.1: VertexConsumerProvider, and Immediate, which records each vertex in its layer as it is emitted;
// draw moves the pending vertices to the frame's drawn list and clears them.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface class_4597 {
	class_4588 getBuffer(class_1921 layer);

	record Vertex(class_1921 layer, Vector3f pos, float r, float g, float b, float a, Vector3f normal) {
	}

	class class_4598 implements class_4597 {
		private final Map<class_1921, Recorder> pending = new LinkedHashMap<>();
		public final List<Vertex> drawn = new ArrayList<>();

		public class_4588 getBuffer(class_1921 layer) { return pending.computeIfAbsent(layer, Recorder::new); }

		public void method_22993() {
			pending.values().forEach(r -> drawn.addAll(r.vertices));
			pending.clear();
		}

		public List<Vertex> drawn(class_1921 layer) { return drawn.stream().filter(v -> v.layer().equals(layer)).toList(); }
	}

	class Recorder implements class_4588 {
		private final class_1921 layer;
		final List<Vertex> vertices = new ArrayList<>();
		private Vector3f pos, normal = new Vector3f();
		private float r = 1, g = 1, b = 1, a = 1;

		Recorder(class_1921 layer) { this.layer = layer; }

		public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
			pos = matrix.transformPosition(new Vector3f(x, y, z));
			return this;
		}

		public class_4588 method_22915(float r, float g, float b, float a) {
			this.r = r;
			this.g = g;
			this.b = b;
			this.a = a;
			return this;
		}

		/**
		 * Texture, overlay and light values are dropped here, so a recorded vertex keeps only its
		 * position, colour and normal.
		 */
		public class_4588 method_22913(float u, float v) { return this; }
		public class_4588 method_22922(int overlay) { return this; }
		public class_4588 method_22916(int light) { return this; }

		public class_4588 method_22914(float x, float y, float z) {
			normal = new Vector3f(x, y, z);
			return this;
		}

		public void method_1344() { vertices.add(new Vertex(layer, pos, r, g, b, a, normal)); }
	}
}
