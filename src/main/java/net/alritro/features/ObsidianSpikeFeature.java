/*
 * Feature with rarity 500 that builds a radius-3 cylinder of layered blocks, but only where the
 * position holds the placement's top surface block. The y range and height offset are inherited
 * from Feature.
 */
package net.alritro.features;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.alritro.api.BiomePlacement;
import net.alritro.api.Feature;
import net.alritro.api.IntRange;
import net.alritro.registry.ModBlocks;

public class ObsidianSpikeFeature extends Feature {
	@Override
	public void place(int x, int y, int z, class_1937 world, double noise) {
		super.place(x, y, z, world, noise);

		if (!world.field_9236) {
			// Eleven layers run from y-1 to y+9: field_10471 below y, FESTERED_NYLIUM at y, and
			// field_10540 for the nine layers above; nothing is placed when field_9236 is true.
			for (int currentY = y - 1; currentY < y + 10; currentY++) {
				int r = 3;
				int r2 = r * r;
				for (int px = x - r; px <= x + r; px++) {
					for (int pz = z - r; pz <= z + r; pz++) {
						int dx = px - x;
						int dz = pz - z;
						int dist2 = dx * dx + dz * dz;
						// Comparing squared distances avoids a square root: with r2 = 9, offsets
						// (3,0) and (2,2) pass with 9 and 8, (3,1) fails with 10, which leaves 29
						// columns per layer.
						if (dist2 <= r2) {
							class_2338 pos = new class_2338(px, currentY, pz);
							if (currentY < y) {
								world.method_8501(pos, class_2246.field_10471.method_9564());
							} else if (currentY == y) {
								world.method_8501(pos, ModBlocks.FESTERED_NYLIUM.method_9564());
							} else {
								world.method_8501(pos, class_2246.field_10540.method_9564());
							}
						}
					}
				}
			}
		}
	}

	@Override
	public IntRange yRange() {
		return super.yRange();
	}

	@Override
	public boolean areConditionsMet(int x, int y, int z, class_1937 world, BiomePlacement placement) {
		class_2338 pos = new class_2338(x, y, z);
		// Only the block at the exact coordinates is compared with the top block of the
		// placement's surface layer.
		return world.method_8320(pos).method_27852(placement.surfaceLayer.top());
	}

	@Override
	public int howHigher() {
		return super.howHigher();
	}

	@Override
	public int getRarity() {
		return 500;
	}
}
