// Stand-in for Minecraft 1.20.1: Identifier, a namespaced id.
package net.minecraft;

public class class_2960 {
	private final String namespace, path;

	public class_2960(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	/**
	 * Accepts any characters; the game's Identifier throws on invalid namespace or path
	 * characters.
	 */
	public class_2960(String id) {
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	public static class_2960 method_43902(String namespace, String path) { return new class_2960(namespace, path); }
	public String method_12836() { return namespace; }
	public String method_12832() { return path; }

	@Override
	public boolean equals(Object o) { return o instanceof class_2960 i && i.namespace.equals(namespace) && i.path.equals(path); }

	@Override
	public int hashCode() { return toString().hashCode(); }

	@Override
	public String toString() { return namespace + ":" + path; }
}
