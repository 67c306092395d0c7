/*
 * World feature that places a grimstone mound with rarity 275, but only where its position holds
 * the placement's top surface block. The y range and height offset are inherited from Feature.
 */
package net.alritro.features;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.alritro.api.BiomePlacement;
import net.alritro.api.Feature;
import net.alritro.api.IntRange;
import net.alritro.registry.ModBlocks;

public class GrimstoneBoulder extends Feature {
	@Override
	public void place(int x, int y, int z, class_1937 world, double noise) {
		super.place(x, y, z, world, noise);
		class_2338 pos = new class_2338(x, y, z);
		
		// Blocks are set only when field_9236 is false.
		if (!world.field_9236) {
			for (int dx = -4; dx <= 4; dx++) {
				for (int dy = 0; dy <= 4; dy++) {
					for (int dz = -4; dz <= 4; dz++) {
						class_2338 targetPos = pos.method_10069(dx, dy, dz);
						
						// Only offsets within distance 4 are filled, and dy never goes below 0, so
						// the shape is a half-sphere; dy 4 is reached only at (0,4,0), and the dy
						// < 4 check drops that single block.
						double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
						
						if (distance <= 4) {
							if (Math.abs(dy) < 4) {
								world.method_8501(targetPos, ModBlocks.GRIMSTONE.method_9564());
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
		// Only the block at the exact coordinates is checked, against the top block of the
		// placement's surface layer.
		return world.method_8320(pos).method_27852(placement.surfaceLayer.top());
	}

	@Override
	public int howHigher() {
		return super.howHigher();
	}

	@Override
	public int getRarity() {
		return 275;
	}
}
