// Stand-in for Minecraft 1.20.1: PlayerEntity: an inventory whose stacks tick, a selected slot, creative mode.
package net.minecraft;

import java.util.Arrays;

public abstract class class_1657 extends class_1309 {
	/**
	 * Holds only the 36 main slots, whereas Minecraft's player inventory also keeps armour and
	 * offhand slots.
	 */
	public final class_1799[] inventory = new class_1799[36];
	public int selectedSlot;
	private boolean creative;

	protected class_1657(class_1937 world) {
		super(class_1299.PLAYER, world);
		Arrays.fill(inventory, class_1799.EMPTY);
	}

	public boolean method_7337() { return creative; }
	public void setCreative(boolean creative) { this.creative = creative; }

	@Override
	public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? inventory[selectedSlot] : super.method_5998(hand); }

	@Override
	public void setStackInHand(class_1268 hand, class_1799 stack) {
		if (hand == class_1268.field_5808) inventory[selectedSlot] = stack;
		else super.setStackInHand(hand, stack);
	}

	public void useItem(class_1268 hand) {
		setStackInHand(hand, method_5998(hand).method_7909().method_7836(method_37908(), this, hand).getValue());
	}

	public void useItemOnBlock(class_1268 hand, class_2338 pos, class_2350 side) {
		method_5998(hand).method_7909().useOnBlock(new class_1838(this, hand, pos, side));
	}

	@Override
	public void method_5773() {
		for (int i = 0; i < inventory.length; i++) {
			if (inventory[i].method_7960()) continue;
			inventory[i].method_7909().method_7888(inventory[i], method_37908(), this, i, i == selectedSlot);
			if (inventory[i].method_7960()) inventory[i] = class_1799.EMPTY;
		}
		super.method_5773();
	}
}
