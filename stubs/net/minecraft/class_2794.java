// Stand-in for Minecraft 1.20.1: ChunkGenerator. Lays a new chunk's ground (flat in the overworld and the nether, end stone
// islands near the End's origin), then decorates it with one plain feature: a small bedrock pillar.
package net.minecraft;

public class class_2794 {
	private final class_5321<class_1937> dimension;

	public class_2794(class_5321<class_1937> dimension) { this.dimension = dimension; }

	public void generate(class_3218 world, class_2791 chunk) {
		class_2338.class_2339 pos = new class_2338.class_2339();
		int x0 = chunk.method_12004().method_8326(), z0 = chunk.method_12004().method_8328();
		for (int x = x0; x < x0 + 16; x++) {
			for (int z = z0; z < z0 + 16; z++) {
				if (dimension != class_1937.field_25181) {
					world.blocks.put(pos.method_10103(x, 62, z).asLong(), class_2246.STONE.method_9564());
					world.blocks.put(pos.method_10103(x, 63, z).asLong(), class_2246.STONE.method_9564());
				} else if (x * x + z * z < 80 * 80) {
					for (int y = 50; y < 60; y++) world.blocks.put(pos.method_10103(x, y, z).asLong(), class_2246.field_10471.method_9564());
				}
			}
		}
		method_12102(world, chunk, new class_5138());
	}

	public void method_12102(class_5281 world, class_2791 chunk, class_5138 structureAccessor) {
		class_2338 center = chunk.method_12004().method_33943(64);
		for (int i = 0; i < 3; i++) world.method_8410().blocks.put(center.method_10069(0, i, 0).asLong(), class_2246.field_9987.method_9564());
	}
}
