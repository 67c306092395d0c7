// Stand-in for Minecraft 1.20.1: SpecialRecipeSerializer: makes the recipe with its factory from the id and category.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_1866<T extends class_1852> implements class_1865<T> {
	private final class_7709<T> factory;

	public class_1866(class_7709<T> factory) { this.factory = factory; }

	public T read(class_2960 id, JsonObject json) {
		// An unknown category throws here; the game falls back to MISC.
		return factory.create(id, json.has("category") ? class_7710.valueOf(json.get("category").getAsString().toUpperCase()) : class_7710.MISC);
	}

	public interface class_7709<T extends class_1852> {
		T create(class_2960 id, class_7710 category);
	}
}
