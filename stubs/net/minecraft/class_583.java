// Stand-in for Minecraft 1.20.1: EntityModel, a model posed from an entity before it is drawn.
package net.minecraft;

public abstract class class_583<T extends class_1297> extends class_3879 {
	public boolean riding, child;

	public void method_2816(T entity, float limbAngle, float limbDistance, float tickDelta) {
	}

	public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch);

	public void method_17081(class_583<T> copyTo) {
		copyTo.riding = riding;
		copyTo.child = child;
	}
}
