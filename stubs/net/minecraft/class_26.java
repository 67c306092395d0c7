// Stand-in for Minecraft 1.20.1: PersistentStateManager. Saving writes each dirty state's compound; dropping the cache (as on
// a reload) makes the next get read the saved compound back.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
	private final Map<String, class_18> loaded = new HashMap<>();
	private final Map<String, class_2487> saved = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_17924(Function<class_2487, T> read, Supplier<T> create, String id) {
		return (T) loaded.computeIfAbsent(id, k -> saved.containsKey(k) ? read.apply(saved.get(k).copy()) : create.get());
	}

	public void save() {
		loaded.forEach((id, state) -> {
			if (state.isDirty()) {
				saved.put(id, state.method_75(new class_2487()).copy());
				state.setDirty(false);
			}
		});
	}

	public void dropCache() { loaded.clear(); }
}
