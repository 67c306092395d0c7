// Stand-in for Minecraft 1.20.1: Transformation, what a bone's keyframes change (rotation or translation), with its targets and interpolations.
package net.minecraft;

import org.joml.Vector3f;

public record class_7179(Target target, class_7186... keyframes) {
	public interface Target {
		void apply(class_630 part, Vector3f value);
	}

	public interface Interpolation {
		Vector3f apply(float delta, Vector3f from, Vector3f to);
	}

	public static class class_7183 {
		// Rotation keyframes hold degrees, added to the part's angles in radians.
		public static final Target field_37887 = (part, v) -> {
			part.field_3654 += (float) Math.toRadians(v.x);
			part.field_3675 += (float) Math.toRadians(v.y);
			part.roll += (float) Math.toRadians(v.z);
		};
		// Translation keyframes hold model pixels, added to the part's pivot.
		public static final Target field_37886 = (part, v) -> {
			part.pivotX += v.x;
			part.pivotY += v.y;
			part.pivotZ += v.z;
		};
	}

	public static class class_7181 {
		public static final Interpolation field_37884 = (delta, from, to) -> new Vector3f(from).lerp(to, delta);
	}

	// The value at time seconds: the last keyframe at or before it, interpolated towards the next one.
	public Vector3f valueAt(float seconds) {
		if (keyframes.length == 0) return new Vector3f();
		int i = 0;
		while (i + 1 < keyframes.length && keyframes[i + 1].timestamp() <= seconds) i++;
		class_7186 from = keyframes[i];
		if (i + 1 == keyframes.length || seconds <= from.timestamp()) return new Vector3f(from.target());
		class_7186 to = keyframes[i + 1];
		return to.interpolation().apply((seconds - from.timestamp()) / (to.timestamp() - from.timestamp()), from.target(), to.target());
	}
}
