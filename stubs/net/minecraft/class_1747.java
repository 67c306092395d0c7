// Stand-in for Minecraft 1.20.1: BlockItem: used on a block face, places its block there in the state the block chooses.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1792.class_1793 settings) {
		super(settings);
		this.block = block;
		class_2248.ITEMS.put(block, this);
	}

	@Override
	public void useOnBlock(class_1838 context) {
		class_1750 ctx = new class_1750(context);
		if (!ctx.getWorld().method_8320(ctx.getBlockPos()).method_26215()) return;
		ctx.getWorld().method_8501(ctx.getBlockPos(), block.method_9605(ctx));
		// Uses up an item even in creative mode; Minecraft does not.
		ctx.getStack().method_7934(1);
	}
}
