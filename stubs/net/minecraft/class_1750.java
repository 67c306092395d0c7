// Stand-in for Minecraft 1.20.1: ItemPlacementContext: places against the clicked face.
package net.minecraft;

public class class_1750 extends class_1838 {
	public class_1750(class_1838 ctx) { super(ctx.player, ctx.hand, ctx.hitPos, ctx.side); }

	/**
	 * Always the neighbour; Minecraft uses the clicked block itself when it can be replaced.
	 */
	public class_2338 getBlockPos() { return hitPos.offset(side); }
}
