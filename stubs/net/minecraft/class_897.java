// Stand-in for Minecraft 1.20.1: EntityRenderer, the base of entity renderers; the stand-in draws no name labels or shadows.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
	protected float shadowRadius;

	protected class_897(class_5617.class_5618 ctx) {
	}

	public abstract class_2960 method_3931(T entity);

	// Takes any Entity (not T) so that subclasses may override it with an Entity parameter.
	protected boolean method_3921(class_1297 entity) { return false; }

	public void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 consumers, int light) {
	}
}
