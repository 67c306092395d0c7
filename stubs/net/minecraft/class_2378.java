// Stand-in for Minecraft 1.20.1: Registry, a map between ids and objects.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new IdentityHashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
		registry.byId.put(id, entry);
		registry.ids.put(entry, id);
		return entry;
	}

	public class_2960 method_10221(T entry) { return ids.get(entry); }
	/**
	 * Missing ids give null; the game's block registry gives air.
	 */
	public T method_10223(class_2960 id) { return byId.get(id); }
	public Optional<T> method_17966(class_2960 id) { return Optional.ofNullable(byId.get(id)); }
	public Map<class_2960, T> entries() { return byId; }
}
