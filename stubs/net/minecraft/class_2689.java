// Stand-in for Minecraft 1.20.1: StateManager, with its Builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S> {
	private final S defaultState;

	private class_2689(S defaultState) { this.defaultState = defaultState; }

	public S method_11664() { return defaultState; }

	public static class class_2690<O, S> {
		private final O owner;
		private final List<class_2769<?>> properties = new ArrayList<>();

		public class_2690(O owner) { this.owner = owner; }

		public class_2690<O, S> method_11667(class_2769<?>... props) {
			properties.addAll(List.of(props));
			return this;
		}

		@SuppressWarnings("unchecked")
		public class_2689<O, S> build() {
			Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
			for (class_2769<?> p : properties) values.put(p, p.values.get(0));
			return new class_2689<>((S) new class_2680((class_2248) owner, values));
		}
	}
}
