// Stand-in for Minecraft 1.20.1: MobEntity: goals and targets, navigation, look control, sight and reach.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355();
	protected final class_1355 field_6185 = new class_1355();
	private final class_1408 navigation = new class_1408(this);
	private final class_1333 lookControl = new class_1333(this);
	private final class_1413 visibilityCache = new class_1413(this);
	private class_1309 target;
	private boolean attacking;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		if (world != null && !world.field_9236) method_5959();
	}

	protected void method_5959() {
	}

	public static class_5132.class_5133 method_26828() {
		return class_1309.createLivingAttributes().method_26868(class_5134.field_23717, 16);
	}

	/**
	 * Returns the data untouched; Minecraft's version also adds a random follow-range bonus and
	 * may make the mob left-handed.
	 */
	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) {
		return entityData;
	}

	public class_1309 method_5968() { return target; }
	public void method_5980(class_1309 target) { this.target = target; }
	public class_1408 method_5942() { return navigation; }
	public class_1333 method_5988() { return lookControl; }
	public class_1413 method_5985() { return visibilityCache; }
	public boolean method_18407(class_2338 pos) { return true; }
	public void method_19540(boolean attacking) { this.attacking = attacking; }
	public boolean isAttacking() { return attacking; }

	public boolean method_42150(class_1309 target) {
		class_238 b = method_5829();
		return new class_238(b.minX - 0.83, b.minY, b.minZ - 0.83, b.maxX + 0.83, b.maxY, b.maxZ + 0.83).intersects(target.method_5829());
	}

	@Override
	public void method_5773() {
		if (!method_37908().field_9236) {
			field_6185.tick();
			field_6201.tick();
			navigation.tick();
		}
		super.method_5773();
	}
}
