// Stand-in for Minecraft 1.20.1: Item, with its Settings.
package net.minecraft;

public class class_1792 implements class_1935 {
	private final int maxDamage;

	public class_1792(class_1793 settings) { this.maxDamage = settings.maxDamage; }

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.pass(user.method_5998(hand)); }
	public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) { }
	public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) { }
	public int method_7881(class_1799 stack) { return 0; }
	public boolean method_7838(class_1799 stack) { return false; }
	public class_1839 method_7853(class_1799 stack) { return class_1839.NONE; }
	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) { }
	public void useOnBlock(class_1838 context) { }
	public int getMaxDamage() { return maxDamage; }
	public class_1792 asItem() { return this; }

	public class_2561 method_7864(class_1799 stack) {
		class_2960 id = class_7923.field_41178.method_10221(this);
		// Gives the translation key as literal text, whereas Minecraft returns translatable text
		// built from that key.
		return class_2561.method_30163("item." + id.method_12836() + "." + id.method_12832());
	}

	public static class class_1793 {
		int maxDamage;

		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}
	}
}
