/*
 * Runs a slime that steers at its target by setting its own yaw, pitch and velocity every tick,
 * strikes at most once per 20 ticks when close and visible, and grows one size per kill. Size
 * lives in the tracked SIZE value, which drives hitbox, eye height and, after a kill, a health
 * value of 7 per size. Each resize keeps the slime's position. Size and cooldown go to and from
 * NBT under "Size" and "Cooldown".
 */
package net.alritro.entity;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1324;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;

import org.jetbrains.annotations.Nullable;

public class BloodSlimeEntity extends class_1308 implements class_1569 {
	/**
	 * Drops by one every tick with no floor, so it goes negative between attacks; resetCooldown
	 * sets 20 and canAttack needs 0 or below.
	 */
	private int cooldown = 0;
	public static final class_2940<Integer> SIZE =
            class_2945.method_12791(BloodSlimeEntity.class, class_2943.field_13327);

	public BloodSlimeEntity(class_1299<? extends class_1308> entityType, class_1937 world) {
		super(entityType, world);
		method_46396();
	}

    @Override
	protected void method_5693() {
		super.method_5693();
		// Registers the default size 1 here, before getSize or any size setter reads or writes the
		// entry.
		this.field_6011.method_12784(SIZE, 1);
	}

    @Override
	public void method_5674(class_2940<?> data) {
		if (SIZE.equals(data)) {
			// Recalculates the hitbox for the new size, then lines yaw and body yaw up with the
			// head yaw.
			this.method_18382();
			this.method_36456(this.field_6241);
			this.field_6283 = this.field_6241;
			// Runs only when method_5799 holds, and then with a 1-in-20 chance from nextInt(20) ==
			// 0.
			if (this.method_5799() && this.field_5974.method_43048(20) == 0) {
				this.method_5746();
			}
		}

		super.method_5674(data);
	}

	public int getSize() {
		return this.field_6011.method_12789(SIZE);
	}

    @Override
	public class_4048 method_18377(class_4050 pose) {
		// The parent's dimensions are scaled by the size, so size 3 is three times as wide and
		// tall.
		return super.method_18377(pose).method_18383(getSize());
	}

    @Nullable
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason,
                                  @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // A spawn through this path always starts at size 1.
        this.field_6011.method_12778(SIZE, 1);
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    /**
     * The eye height is a third of the size above the entity's feet; for example, size 3 gives 1.
     */
    public float method_18381(class_4050 pose) {
		return (float) (getSize()/3.0);
	}

	@Override
	public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
		// The recalculation after reading makes the loaded size take effect on the hitbox at once.
		this.field_6011.method_12778(SIZE, nbt.method_10550("Size"));
		this.cooldown = nbt.method_10550("Cooldown");
		this.method_18382();
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10569("Size", this.getSize());
		nbt.method_10569("Cooldown", this.cooldown);
	}

	/**
	 * The parent is not called, so none of its fall handling runs for this slime.
	 */
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
		return true;
	}



	@Override
    public void method_5773() {
		cooldown--;

		// A creative-mode player target is dropped before any steering.
		if (this.method_5968() instanceof class_1657 player && player.method_7337()) this.method_5980(null);


		if (this.method_5968() != null) {
			class_1309 targetEntity = this.method_5968();
			if (targetEntity.method_5805()) {
				class_243 origin = this.method_19538().method_1031(0, this.method_18381(this.method_18376()), 0);
				class_243 targetPos = targetEntity.method_19538().method_1031(0, targetEntity.method_5751(), 0);
				// Aims from the slime's eye height to the target's eye height; the 2.6 scale has
				// no effect on the angles below.
				class_243 direction = targetPos.method_1020(origin).method_1029().method_1021(2.6);

				// 57.2957… is degrees per radian; a target straight along +z gives atan2(1, 0) =
				// 90°, minus 90 = yaw 0.
				this.method_36456((float) (class_3532.method_15349(direction.field_1350, direction.field_1352)*57.29577951308232)-90);
				this.method_36457((float) (-class_3532.method_15349(direction.field_1351, Math.sqrt(direction.field_1352 * direction.field_1352  + direction.field_1350 * direction.field_1350))*57.29577951308232));

				float yaw = this.method_36454();
				double yawRad = Math.toRadians(yaw);
				// At yaw 0 this gives xVel 0 and zVel 0.2, a push of 0.2 along +z toward that
				// target; the vertical push is 0.3 times the height gap, e.g. 0.6 for a target 2
				// blocks up.
				double xVel = Math.sin(yawRad)*0.2;
				double zVel = Math.cos(yawRad)*0.2;

				// The push is skipped once upward speed is already 4 or more.
				if (this.method_18798().field_1351 < 4)
					this.method_18799(this.method_18798().method_1031(-xVel,(this.method_5968().method_23318()-this.method_23318())*0.3,zVel));
				class_1309 target = this.method_5968();
				if (canAttack(target)) {
					resetCooldown();
					method_6104(class_1268.field_5808);
					method_6121(target);
				}
			} else {
				this.method_5980(null);
			}

			// This sits inside the non-null target block, so switching to the last attacker is
			// only reached when a target existed this tick, such as right after a dead one was
			// cleared.
			if (this.method_5968() == null && this.method_6065() != null) {
				if (this.method_6065().method_5805()) {
					this.method_5980(this.method_6065());
				}
			}
		}

		// The base tick runs after the steering, so it sees the velocity set above.
		super.method_5773();
	}

	public static class_5132.class_5133 createSlimeAttributes() {
		// The first value, 7, matches the 7 per size used in method_5874, so a size-1 slime gets
		// the same health step as a grown one.
		return new class_5132.class_5133()
				.method_26868(class_5134.field_23716, 7.0)
				.method_26868(class_5134.field_23721, 4.0)
				.method_26868(class_5134.field_23719, 0.45)
				.method_26868(class_5134.field_23717, 64.0)
				.method_26868(class_5134.field_23722, -1.0)
				.method_26868(class_5134.field_23724, 1.0)
				.method_26868(class_5134.field_23725, 1.0)
				.method_26868(class_5134.field_23718, 1.0);
	}


	@Override
	public boolean method_5874(class_3218 world, class_1309 other) {
		// Example: a size-2 slime that kills becomes size 3, gets 21 as the health base and is
		// healed to that value.
		this.field_6011.method_12778(SIZE, getSize() + 1);
		this.method_18382();
		class_1324 instance = this.method_5996(class_5134.field_23716);
		if (instance != null) {
			instance.method_6192(getSize() * 7);
		}
		this.method_6033((float) this.method_26825(class_5134.field_23716));

		return super.method_5874(world, other);
	}

    @Override
	public void method_18382() {
		// Position is saved before the parent recalculation and restored after it, so a resize
		// leaves x, y and z unchanged.
		double x = this.method_23317();
		double y = this.method_23318();
		double z = this.method_23321();
		super.method_18382();
		this.method_5814(x, y, z);
	}

	protected boolean canAttack(class_1309 target) {
		// A dead slime never attacks; otherwise it needs cooldown at 0 or below, the target in
		// attack range and the target in sight.
		return !this.method_29504() && cooldown <= 0 && this.method_42150(target) && this.method_5985().method_6369(target);
	}

	public void resetCooldown() {
		cooldown = 20;
	}
}
