/*
 * Maps ore blocks to integer weights; add overwrites a repeated block's weight and returns this
 * for chaining.
 */
package net.alritro.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2248;

public class OreList {
    private final Map<class_2248, Integer> ores = new HashMap<>();

    public OreList add(class_2248 block, int weight) {
        ores.put(block, weight);
        return this;
    }

    public Map<class_2248, Integer> getOres() {
        return ores;
    }
}
