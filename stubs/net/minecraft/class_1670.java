// Stand-in for Minecraft 1.20.1: DragonFireballEntity.
package net.minecraft;

/**
 * Extends class_1676 directly, whereas Minecraft's class goes through ExplosiveProjectileEntity.
 */
public class class_1670 extends class_1676 {
	public class_1670(class_1299<? extends class_1670> type, class_1937 world) { super(type, world); }
}
