// Stand-in for Minecraft 1.20.1: EntityType, its Builder and factory, and the vanilla types this project's code names.
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1684> field_6082 = vanilla("ender_pearl", class_1684::new, class_1311.MISC, 0.25f, 0.25f);
	/**
	 * Registered with fireImmune false, though Minecraft's blaze type is fire immune.
	 */
	public static final class_1299<class_1545> field_6099 = vanilla("blaze", class_1545::new, class_1311.field_6302, 0.6f, 1.8f);
	public static final class_1299<class_1560> ENDERMAN = vanilla("enderman", class_1560::new, class_1311.field_6302, 0.6f, 2.9f);
	public static final class_1299<class_1463> RABBIT = vanilla("rabbit", class_1463::new, class_1311.CREATURE, 0.4f, 0.5f);
	public static final class_1299<class_1501> LLAMA = vanilla("llama", class_1501::new, class_1311.CREATURE, 0.9f, 1.87f);
	public static final class_1299<class_1439> IRON_GOLEM = vanilla("iron_golem", class_1439::new, class_1311.MISC, 1.4f, 2.7f);
	public static final class_1299<class_1321> WOLF = vanilla("wolf", class_1321::new, class_1311.CREATURE, 0.6f, 0.85f);
	public static final class_1299<class_1541> TNT = vanilla("tnt", class_1541::new, class_1311.MISC, 0.98f, 0.98f);
	public static final class_1299<class_3222> PLAYER = vanilla("player", null, class_1311.MISC, 0.6f, 1.8f);

	static {
		class_5132.DEFAULTS.put(field_6099, class_1588.method_26918().method_26868(class_5134.field_23721, 6).method_26868(class_5134.field_23719, 0.23).build());
		// Only max health is set; Minecraft's enderman also has its own speed, attack damage and
		// follow range.
		class_5132.DEFAULTS.put(ENDERMAN, class_1588.method_26918().method_26868(class_5134.field_23716, 40).build());
		class_5132.DEFAULTS.put(RABBIT, class_1308.method_26828().method_26868(class_5134.field_23716, 3).build());
		class_5132.DEFAULTS.put(LLAMA, class_1308.method_26828().method_26868(class_5134.field_23716, 15).build());
		class_5132.DEFAULTS.put(IRON_GOLEM, class_1308.method_26828().method_26868(class_5134.field_23716, 100).build());
		class_5132.DEFAULTS.put(WOLF, class_1308.method_26828().method_26868(class_5134.field_23716, 8).build());
		// Player speed stays at the 0.7 living default; Minecraft's player attributes set it to
		// 0.1.
		class_5132.DEFAULTS.put(PLAYER, class_1309.createLivingAttributes().method_26868(class_5134.field_23721, 1).build());
	}

	private final class_4049<T> factory;
	private final class_1311 spawnGroup;
	private final class_4048 dimensions;
	public final boolean fireImmune;

	private class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, boolean fireImmune) {
		this.factory = factory;
		this.spawnGroup = spawnGroup;
		this.dimensions = dimensions;
		this.fireImmune = fireImmune;
	}

	private static <T extends class_1297> class_1299<T> vanilla(String id, class_4049<T> factory, class_1311 group, float w, float h) {
		return class_2378.method_10230(class_7923.field_41177, new class_2960(id), new class_1299<>(factory, group, new class_4048(w, h), false));
	}

	public T method_5883(class_1937 world) { return factory.create(this, world); }

	/** Spawns one as the game does: placed, initialized if it is a mob, added with its passengers. */
	public T spawn(class_3218 world, class_2338 pos, class_3730 reason) {
		T entity = method_5883(world);
		// Yaw is always 0 and the difficulty is empty, where Minecraft picks a random yaw and
		// passes the local difficulty.
		entity.method_5725(pos, 0, 0);
		if (entity instanceof class_1308 mob) mob.method_5943(world, new class_1266(), reason, null, null);
		world.method_30771(entity);
		return entity;
	}
	public class_1311 method_5891() { return spawnGroup; }
	public class_4048 getDimensions() { return dimensions; }

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}

	public static class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private final class_1311 spawnGroup;
		private class_4048 dimensions = new class_4048(0.6f, 1.8f);
		private boolean fireImmune;

		private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
			this.factory = factory;
			this.spawnGroup = spawnGroup;
		}

		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) { return new class_1300<>(factory, spawnGroup); }

		public class_1300<T> method_17687(float width, float height) {
			dimensions = new class_4048(width, height);
			return this;
		}

		public class_1300<T> method_19947() {
			fireImmune = true;
			return this;
		}

		public class_1299<T> method_5905(String name) { return new class_1299<>(factory, spawnGroup, dimensions, fireImmune); }
	}
}
