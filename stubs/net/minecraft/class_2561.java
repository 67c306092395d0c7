// Stand-in for Minecraft 1.20.1: Text.
package net.minecraft;

public class class_2561 {
	protected final StringBuilder content;

	protected class_2561(String content) { this.content = new StringBuilder(content); }

	public static class_2561 method_30163(String s) { return new class_2561(s); }
	public class_5250 method_27661() { return new class_5250(getString()); }
	public String getString() { return content.toString(); }

	@Override
	public String toString() { return getString(); }
}
