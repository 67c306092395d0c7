// Stand-in for Minecraft 1.20.1: SpecialCraftingRecipe.
package net.minecraft;

public abstract class class_1852 implements class_1860<class_8566> {
	private final class_2960 id;
	private final class_7710 category;

	public class_1852(class_2960 id, class_7710 category) {
		this.id = id;
		this.category = category;
	}

	public class_2960 getId() { return id; }
	public class_7710 getCategory() { return category; }
}
