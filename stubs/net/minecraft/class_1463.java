// Stand-in for Minecraft 1.20.1: RabbitEntity, with its variants.
package net.minecraft;

public class class_1463 extends class_1314 {
	private class_7990 variant = class_7990.BROWN;

	public class_1463(class_1299<? extends class_1463> type, class_1937 world) { super(type, world); }

	@Override
	protected void method_5959() {
		field_6201.method_6277(1, new class_1374(this, 2.2));
	}

	@Override
	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) {
		// Picks brown, white or black at random, whereas Minecraft chooses the variant from the
		// biome at the spawn position.
		method_47853(class_7990.values()[field_5974.method_43048(3)]);
		return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
	}

	public void method_47853(class_7990 variant) { this.variant = variant; }
	public class_7990 getVariant() { return variant; }

	public enum class_7990 { BROWN, WHITE, BLACK, field_41567 }
}
