// Stand-in for Minecraft 1.20.1: NbtCompound. Numbers and booleans are kept as boxed values, other tags as elements.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 implements class_2520 {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public byte getType() { return 10; }
	/**
	 * Prints raw values with no quotes or type suffixes, unlike the game's SNBT output.
	 */
	public String method_10714() {
		StringBuilder b = new StringBuilder("{");
		values.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v instanceof class_2520 e ? e.method_10714() : v));
		return b.append('}').toString();
	}
	public Set<String> method_10541() { return values.keySet(); }
	public boolean contains(String key) { return values.containsKey(key); }

	/**
	 * Returns the new element; the game's put returns the one it replaced, or null.
	 */
	public class_2520 method_10566(String key, class_2520 e) {
		values.put(key, e);
		return e;
	}

	public void method_10569(String key, int v) { values.put(key, v); }
	public void method_10549(String key, double v) { values.put(key, v); }
	public void method_10556(String key, boolean v) { values.put(key, v); }
	public void method_10582(String key, String v) { values.put(key, new class_2519(v)); }
	public int method_10550(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
	public double method_10574(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }
	public boolean method_10577(String key) { return values.get(key) instanceof Boolean b && b; }
	public String method_10558(String key) { return values.get(key) instanceof class_2519 s ? s.value() : ""; }
	public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }

	public class_2499 method_10554(String key, int type) {
		return values.get(key) instanceof class_2499 l && (l.isEmpty() || l.elementType() == type) ? l : new class_2499();
	}

	public class_2487 copy() {
		class_2487 c = new class_2487();
		values.forEach((k, v) -> c.values.put(k, v instanceof class_2520 e ? e.copy() : v));
		return c;
	}
}
