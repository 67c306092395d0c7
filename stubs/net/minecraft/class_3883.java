// Stand-in for Minecraft 1.20.1: FeatureRendererContext, what a feature renderer reads from its entity renderer.
package net.minecraft;

public interface class_3883<T extends class_1297, M extends class_583<T>> {
	M method_4038();

	class_2960 method_3931(T entity);
}
