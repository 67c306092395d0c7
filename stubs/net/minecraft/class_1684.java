// Stand-in for Minecraft 1.20.1: EnderPearlEntity.
package net.minecraft;

/**
 * Extends class_1676 directly, whereas Minecraft's class goes through ThrownItemEntity.
 */
public class class_1684 extends class_1676 {
	public class_1684(class_1299<? extends class_1684> type, class_1937 world) { super(type, world); }
}
