// Stand-in for Minecraft 1.20.1: ItemStack.
package net.minecraft;

public class class_1799 {
	public static final class_1799 EMPTY = new class_1799(null, 0);
	private final class_1792 item;
	private int count, damage;
	private class_2487 nbt;

	public class_1799(class_1935 item) { this(item, 1); }

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public class_1792 method_7909() { return method_7960() ? class_1802.AIR : item; }
	public boolean method_7960() { return item == null || count <= 0; }
	public boolean method_31574(class_1792 i) { return method_7909() == i; }
	public int getCount() { return count; }
	public void method_7934(int n) { count -= n; }
	public int method_7919() { return damage; }
	public int method_7936() { return item.getMaxDamage(); }
	public void setDamage(int damage) { this.damage = damage; }

	/**
	 * Adds the full amount, whereas Minecraft lets Unbreaking cancel part of it and skips
	 * unbreakable stacks.
	 */
	public boolean method_7970(int amount, class_5819 random, class_3222 player) {
		if (method_7936() <= 0) return false;
		damage += amount;
		return damage >= method_7936();
	}

	public class_2487 method_7948() {
		if (nbt == null) nbt = new class_2487();
		return nbt;
	}

	public class_2487 getNbt() { return nbt; }
	public void method_7980(class_2487 nbt) { this.nbt = nbt; }
}
