// Stand-in for Minecraft 1.20.1: AnimationHelper: keyframe vectors, and playing an animation onto a model's parts.
package net.minecraft;

import org.joml.Vector3f;

public final class class_7187 {
	private class_7187() {
	}

	public static Vector3f method_41829(float degreesX, float degreesY, float degreesZ) { return new Vector3f(degreesX, degreesY, degreesZ); }
	/**
	 * y is kept as given; the game's helper negates it here.
	 */
	public static Vector3f method_41823(float x, float y, float z) { return new Vector3f(x, y, z); }

	// Applies each bone's transformations at time seconds (wrapped by the length when looping, else held at the end), scaled by strength.
	public static void animate(class_5597<?> model, class_7184 animation, float seconds, float strength) {
		float length = animation.lengthInSeconds();
		float t = length <= 0 ? 0 : animation.looping() ? seconds - length * (float) Math.floor(seconds / length) : Math.min(seconds, length);
		animation.boneAnimations().forEach((bone, transformations) -> model.getChild(bone).ifPresent(part ->
				transformations.forEach(tr -> tr.target().apply(part, tr.valueAt(t).mul(strength)))));
	}
}
