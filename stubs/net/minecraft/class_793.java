// Stand-in for Minecraft 1.20.1: JsonUnbakedModel: a model's parent and textures.
package net.minecraft;

import java.io.Reader;
import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class class_793 {
	public String field_4252 = "";
	protected class_793 field_4253;
	protected class_2960 field_4247;
	public final Map<String, String> textures = new LinkedHashMap<>();

	/**
	 * Reads only parent and textures; the real deserializer also reads elements, display and
	 * overrides.
	 */
	public static class_793 method_3437(Reader reader) {
		JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
		class_793 model = new class_793();
		if (json.has("parent")) model.field_4247 = new class_2960(json.get("parent").getAsString());
		if (json.has("textures")) json.getAsJsonObject("textures").entrySet().forEach(e -> model.textures.put(e.getKey(), e.getValue().getAsString()));
		return model;
	}

	public static class_793 method_3430(String json) { return method_3437(new StringReader(json)); }
	public class_2960 getParentId() { return field_4247; }
}
