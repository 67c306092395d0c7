/*
 * Maps features to integer weights; add replaces a repeated feature's weight and returns the list
 * for chaining.
 */
package net.alritro.api;

import java.util.HashMap;
import java.util.Map;

public class FeatureList {
    private final Map<Feature, Integer> features = new HashMap<>();

    public FeatureList add(Feature block, int weight) {
        features.put(block, weight);
        return this;
    }

    public Map<Feature, Integer> getFeatures() {
        return features;
    }
}
