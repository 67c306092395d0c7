// Stand-in for Minecraft 1.20.1: ModelLoader. Loads each registered item's model namespace:item/path from its JSON file; a
// missing file takes the missing model.
package net.minecraft;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_1088 {
	public static final String MISSING = "minecraft:missing";
	public final Map<class_2960, class_793> models = new HashMap<>();
	private final class_3300 resourceManager;

	public class_1088(class_3300 resourceManager) {
		this.resourceManager = resourceManager;
		// Only item models load, each parsed alone with no parent chain, unlike Minecraft, which
		// also loads block states and resolves parents.
		for (class_2960 item : class_7923.field_41178.entries().keySet()) {
			class_2960 id = new class_2960(item.method_12836(), "item/" + item.method_12832());
			models.put(id, method_4718(id));
		}
	}

	private class_793 method_4718(class_2960 id) {
		Optional<class_3298> resource = resourceManager.method_14486(new class_2960(id.method_12836(), "models/" + id.method_12832() + ".json"));
		class_793 model = class_793.method_3430("{}");
		if (resource.isPresent()) {
			try (Reader reader = new InputStreamReader(resource.get().method_14482(), StandardCharsets.UTF_8)) {
				model = class_793.method_3437(reader);
			} catch (Exception e) {
				model = class_793.method_3430("{}");
			}
		}
		model.field_4252 = resource.isPresent() ? id.toString() : MISSING;
		return model;
	}
}
