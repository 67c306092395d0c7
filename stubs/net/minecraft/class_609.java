// Stand-in for Minecraft 1.20.1: SlimeEntityModel, a single cube ("cube" under the root) that does not move.
package net.minecraft;

public class class_609<T extends class_1297> extends class_5597<T> {
	private final class_630 root;
	private final class_630 cube;

	public class_609(class_630 root) {
		this.root = root;
		this.cube = root.method_32086("cube");
	}

	private static class_5607 cube(int u, int v, float size) {
		class_5609 data = new class_5609();
		float h = size / 2;
		data.method_32111().method_32117("cube", class_5606.method_32108().method_32101(u, v).method_32098(-h, 24 - size, -h, size, size, size, new class_5605(0)), class_5603.NONE);
		return class_5607.method_32110(data, 64, 32);
	}

	/**
	 * The inner model has only its cube here, while Minecraft's inner slime model also has two
	 * eyes and a mouth.
	 */
	public static class_5607 method_32052() { return cube(0, 16, 6); }
	public static class_5607 getOuterTexturedModelData() { return cube(0, 0, 8); }

	public class_630 getCube() { return cube; }

	@Override
	public class_630 method_32008() { return root; }

	@Override
	public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
	}
}
