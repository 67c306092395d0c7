// Stand-in for Minecraft 1.20.1: Resource.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;

public class class_3298 {
	private final String name;

	class_3298(String name) { this.name = name; }

	public InputStream method_14482() throws IOException { return ClassLoader.getSystemResourceAsStream(name); }
}
