// Stand-in for Minecraft 1.20.1: ModelPartBuilder, the cuboids of one part, each at the texture offset set last by uv.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
	final List<CuboidData> cuboids = new ArrayList<>();
	private int u, v;

	public static class_5606 method_32108() { return new class_5606(); }

	public class_5606 method_32101(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}

	public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
		cuboids.add(new CuboidData(u, v, x, y, z, sizeX, sizeY, sizeZ, dilation.radius()));
		return this;
	}

	record CuboidData(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ, float dilation) {
		class_630.Cuboid bake(int texW, int texH) {
			float d = dilation;
			return new class_630.Cuboid(x - d, y - d, z - d, x + sizeX + d, y + sizeY + d, z + sizeZ + d, u, v, sizeX, sizeY, sizeZ, texW, texH);
		}
	}
}
