// Stand-in for Minecraft 1.20.1: MathHelper.
package net.minecraft;

public class class_3532 {
	public static double method_15338(double d) {
		double w = d % 360.0;
		if (w >= 180.0) w -= 360.0;
		if (w < -180.0) w += 360.0;
		return w;
	}

	public static float method_15393(float f) { return (float) method_15338(f); }
	public static double method_15349(double y, double x) { return Math.atan2(y, x); }
	public static float method_15363(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
	public static int method_15387(int a, int b) { return Math.floorMod(a, b); }
}
