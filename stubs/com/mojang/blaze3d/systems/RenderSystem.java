// Stand-in for Minecraft 1.20.1: RenderSystem. Its calls only switch flags.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static boolean blend, cull = true;

	public static void enableBlend() { blend = true; }
	public static void disableBlend() { blend = false; }
	/**
	 * This stub sets no blend function, unlike the real one, which sets it in OpenGL.
	 */
	public static void defaultBlendFunc() { }
	public static void enableCull() { cull = true; }
	public static void disableCull() { cull = false; }
}
