// Stand-in for Minecraft 1.20.1: Biome: its tags and the spawn entries of each group.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1959 {
	public final class_2960 id;
	public final Set<class_6862<class_1959>> tags;
	public final Map<class_1311, List<SpawnEntry>> spawns = new EnumMap<>(class_1311.class);

	public class_1959(class_2960 id, Set<class_6862<class_1959>> tags) {
		this.id = id;
		this.tags = tags;
	}

	public void addSpawn(class_1311 group, SpawnEntry entry) { spawns.computeIfAbsent(group, g -> new ArrayList<>()).add(entry); }

	public record SpawnEntry(class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
	}
}
