// Stand-in for Minecraft 1.20.1: DataTracker. Setting a changed value tells the entity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class class_2945 {
	private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();
	private final Map<class_2940<?>, Object> values = new HashMap<>();
	private final class_1297 entity;

	public class_2945(class_1297 entity) { this.entity = entity; }

	/**
	 * Ids have no upper bound here, while the game throws once one passes 254.
	 */
	public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> handler) {
		int id = NEXT_IDS.merge(owner, 1, Integer::sum) - 1;
		for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass()) id += NEXT_IDS.getOrDefault(c, 0);
		return new class_2940<>(id, handler);
	}

	public <T> void method_12784(class_2940<T> key, T value) {
		if (values.containsKey(key)) throw new IllegalArgumentException("Duplicate id " + key.id());
		values.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> key) {
		if (!values.containsKey(key)) throw new IllegalArgumentException("Unknown data " + key.id());
		return (T) values.get(key);
	}

	public <T> void method_12778(class_2940<T> key, T value) {
		if (!Objects.equals(method_12789(key), value)) {
			values.put(key, value);
			entity.method_5674(key);
		}
	}
}
