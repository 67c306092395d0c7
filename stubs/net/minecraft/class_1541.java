// Stand-in for Minecraft 1.20.1: TntEntity.
package net.minecraft;

public class class_1541 extends class_1297 {
	public class_1541(class_1299<? extends class_1541> type, class_1937 world) { super(type, world); }

	/**
	 * Only ticks as a plain entity, whereas Minecraft's counts down the fuse and then explodes.
	 */
	@Override
	public void method_5773() {
		super.method_5773();
	}
}
