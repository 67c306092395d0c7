package net.alritro.registry;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

/**
 * Render layers of the mod's own drawing.
 */
public class ModRenderLayers {
	/**
	 * Built once and always returned as the same instance, so draws and lookups keyed by this
	 * layer meet.
	 */
	private static final class_1921 FORCEFIELD = class_1921.method_23580(class_2960.method_43902("minecraft", "textures/misc/white.png"));

	/**
	 * The translucent layer the forcefield boxes are drawn in.
	 */
	public static class_1921 getForcefieldLayer() {
		return FORCEFIELD;
	}
}
