// Stand-in for Minecraft 1.20.1: LlamaEntity.
package net.minecraft;

public class class_1501 extends class_1314 {
	public class_1501(class_1299<? extends class_1501> type, class_1937 world) { super(type, world); }

	@Override
	protected void method_5959() {
		// Adds only this goal, whereas Minecraft's llama registers several more.
		field_6201.method_6277(1, new class_1374(this, 1.2));
	}
}
