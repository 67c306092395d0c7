// Stand-in for Minecraft 1.20.1: SinglePartEntityModel, an entity model drawn from one part tree, with keyframe walk animations.
package net.minecraft;

import java.util.Optional;

public abstract class class_5597<T extends class_1297> extends class_583<T> {
	public abstract class_630 method_32008();

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		method_32008().render(matrices, vertices, light, overlay, red, green, blue, alpha);
	}

	// The part called name anywhere under method_32008() (not method_32008() itself).
	public Optional<class_630> getChild(String name) {
		// No special case for "root"; Minecraft returns the root then.
		return method_32008().method_32088().filter(p -> p.hasChild(name)).findFirst().map(p -> p.method_32086(name));
	}

	public void method_48741(class_7184 animation, float limbAngle, float limbDistance, float speed, float scale) {
		class_7187.animate(this, animation, limbAngle * speed, Math.min(limbDistance * scale, 1));
	}
}
