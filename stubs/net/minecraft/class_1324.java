// Stand-in for Minecraft 1.20.1: EntityAttributeInstance.
package net.minecraft;

public class class_1324 {
	private final class_1320 attribute;
	private double base;

	public class_1324(class_1320 attribute, double base) {
		this.attribute = attribute;
		this.base = base;
	}

	public void method_6192(double base) { this.base = base; }
	/**
	 * Gives the base value unchanged, whereas Minecraft applies modifiers and clamps the result.
	 */
	public double getValue() { return base; }
}
