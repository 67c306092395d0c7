// Stand-in for Minecraft 1.20.1: MutableText.
package net.minecraft;

public class class_5250 extends class_2561 {
	class_5250(String s) { super(s); }

	public class_5250 method_10852(class_2561 t) {
		content.append(t.getString());
		return this;
	}
}
