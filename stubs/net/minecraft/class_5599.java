// Stand-in for Minecraft 1.20.1: EntityModelLoader; reload gathers the model data of every layer (vanilla and registered), method_32072 bakes a new part tree for one.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public class class_5599 {
	private final Map<class_5601, class_5607> layers = new HashMap<>();

	public void reload() {
		layers.clear();
		// Only the two slime layers are vanilla here.
		layers.put(class_5602.SLIME, class_609.method_32052());
		layers.put(class_5602.field_27655, class_609.getOuterTexturedModelData());
		EntityModelLayerRegistry.PROVIDERS.forEach((layer, provider) -> layers.put(layer, provider.createModelData()));
	}

	public class_630 method_32072(class_5601 layer) {
		class_5607 data = layers.get(layer);
		if (data == null) throw new IllegalArgumentException("No model for layer " + layer);
		return data.createModel();
	}
}
