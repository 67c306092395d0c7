// Stand-in for Minecraft 1.20.1: EntityDimensions.
package net.minecraft;

public record class_4048(float width, float height) {
	/**
	 * This always scales, while Minecraft returns fixed dimensions unchanged.
	 */
	public class_4048 method_18383(float ratio) { return new class_4048(width * ratio, height * ratio); }
}
