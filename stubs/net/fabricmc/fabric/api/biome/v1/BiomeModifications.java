// Stand-in for Fabric API: BiomeModifications. Spawns added here go into each biome whose context matches, at server start.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;

public class BiomeModifications {
	private static final List<Spawn> SPAWNS = new ArrayList<>();

	public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
		SPAWNS.add(new Spawn(selector, group, new class_1959.SpawnEntry(type, weight, minGroupSize, maxGroupSize)));
	}

	/**
	 * Fabric API has no such public method; there the API applies registered modifications itself.
	 */
	public static void apply(class_1959 biome) {
		for (Spawn s : SPAWNS) {
			if (s.selector.test(new BiomeSelectionContext(biome))) biome.addSpawn(s.group, s.entry);
		}
	}

	private record Spawn(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1959.SpawnEntry entry) {
	}
}
