/*
 * Maps entity types to integer spawn weights; add overwrites a repeated type's weight and returns
 * this for chaining.
 */
package net.alritro.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1299;

public class MobSpawns {
    private final Map<class_1299<?>, Integer> spawns = new HashMap<>();

    public MobSpawns add(class_1299<?> entity, int weight) {
        spawns.put(entity, weight);
        return this;
    }
    public Map<class_1299<?>, Integer> getSpawns() {
        return spawns;
    }
}
