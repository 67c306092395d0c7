/*
 * Runs a mob spawner on each server-side player tick. On every seventh game tick, unless more than
 * 70 living entities are within 75 blocks, it samples a 129×129×65 box around the player. Each
 * position is kept with chance 1 in 5000 and tries a spawn from the spawn table of the
 * BiomePlacementState region there. A candidate must be at least 23 blocks away, be air, and have
 * a non-air block beneath. The mob must also pass a mob cap check, the standard placement test and
 * a collision check.
 */
package net.alritro.mixin;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1317;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_1948;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_6540;
import net.alritro.api.BiomePlacementState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerMixin extends class_1309 {

	protected PlayerMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
		super(entityType, world);
	}


	@Inject(at = @At("TAIL"), method = "tick()V")
	public void ticking(CallbackInfo info) {
		if (method_37908().field_9236) return;
		if (method_37908() instanceof class_3218 serverWorld) {
			// Counts living entities, the player included, in the player's box grown 75 blocks on
			// each side.
			final var entities = serverWorld.method_8390(class_1309.class, method_5829().method_1014(75), Objects::nonNull);
			if (entities.size() > 70) return;


			// Uses the world tick count modulo 7, so this runs on the same ticks for every player.
			if (serverWorld.method_8510() % 7 != 0) return;
			class_2338 playerPos = method_24515();
			Random random = new Random();
			int rangeXZ = 64;
			int rangeY = 32;

			for (int dx = -rangeXZ; dx <= rangeXZ; dx++) {
				for (int dz = -rangeXZ; dz <= rangeXZ; dz++) {
					for (int dy = -rangeY; dy <= rangeY; dy++) {

						// About 1,081,665 positions times 1/5000 gives roughly 216 candidates per
						// run before the other checks.
						if (random.nextInt(5000) != 0) continue;

						class_2338 pos = playerPos.method_10069(dx, dy, dz);
						if (playerPos.method_10262(pos) < 529) continue; // skip if closer than 23 blocks

						// Must be air to spawn mob (simplistic)
						if (!method_37908().method_8320(pos).method_26215()) continue;
						// The block below must not be air, so mobs are not placed in mid-air.
						if (method_37908().method_8320(pos.method_10074()).method_26215()) continue;

						// Get the biome at this position from this mod


						BiomePlacementState state = BiomePlacementState.get(serverWorld);

						Optional<BiomePlacementState.BiomeRegion> region = state.getBiomeAt(pos);
						// Only regions with the nsp flag use this spawner, and positions outside
						// any region are skipped.
						if (!region.isEmpty() && region.get().nsp) {
							// Get weighted mob list for this biome
							Map<class_1299<?>, Integer> spawnTable = region.get().mobSpawns.getSpawns();
							int totalWeight = spawnTable.values().stream().mapToInt(Integer::intValue).sum();
							if (totalWeight <= 0) continue;

							// r ranges over 0..totalWeight inclusive, one value more than the
							// weights cover, so r == totalWeight picks nothing. For weights 3 and
							// 1, r = 0–2 picks the first, 3 the second and 4 neither.
							int r = random.nextInt(totalWeight + 1);
							int cumulative = 0;
							for (var entry : spawnTable.entrySet()) {
								cumulative += entry.getValue();
								if (r < cumulative) {
									// Spawn this mob
									class_1299<?> selected = entry.getKey();
									// The entity is created and positioned before the checks, and
									// it is only added to the world if all of them pass.
									var entity = selected.method_5883(serverWorld);
									if (entity == null) break;
									entity.method_5725(pos, 0.0F, 0.0F);
									class_238 box = entity.method_5829();
									var chunkManager = serverWorld.method_14178();
									var storage = chunkManager.field_17254;
									// A new capper is built from the chunk manager's storage for
									// each candidate.
									var capper = new class_6540(storage);
									if (capper.method_38084(selected.method_5891(), entity.method_31476())
											&& class_1948.method_8660(class_1317.class_1319.field_6317, serverWorld, pos, selected)
											&& serverWorld.method_8587(entity, box)) {
										serverWorld.method_30771(entity);
									}
									// Ends the weighted pick after the first match, whether or not
									// the spawn happened.
									break;
								}
							}
						}

					}
				}
			}
		}
	}
}
