/*
 * Chases and strikes the black blaze's current target, but only while its getBlazeTimer value is
 * zero or more. method_6264 checks at most once every 20 world ticks and stores a path, which
 * method_6269 then follows. While the goal runs, method_6268 re-paths at spaced intervals, counts
 * down the attack cooldown and calls attack. attack hits only when the target is in range and
 * visible. method_6270 clears the attacking flag and stops navigation.
 */
package net.alritro.entity;

import java.util.EnumSet;

import net.minecraft.class_11;
import net.minecraft.class_1268;
import net.minecraft.class_1301;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_3532;

public class BlackBlazeTargetingGoal extends class_1352{
    protected final BlackBlazeEntity mob;
    private final double speed;
    private final boolean pauseWhenMobIdle;
    private class_11 path;
    private double targetX;
    private double targetY;
    private double targetZ;
    private int updateCountdownTicks;
    private int cooldown;
    private final int attackIntervalTicks = 20;
    private long lastUpdateTime;
    private static final long START_CHECK_INTERVAL = 20L;

	public BlackBlazeTargetingGoal(BlackBlazeEntity mob, double speed, boolean pauseWhenMobIdle) {
		this.mob = mob;
        this.speed = speed;
        this.pauseWhenMobIdle = pauseWhenMobIdle;
        // Claims the two listed controls so goals wanting either are not run alongside this one.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
	}

	@Override
    public boolean method_6264() {
		if (this.mob.getBlazeTimer() < 0){
            return false;
        }

		// lastUpdateTime starts at 0, so the first check passes once world time reaches 20; after
		// that, checks within 20 ticks of the last one that got through are refused.
		long time = this.mob.method_37908().method_8510();
        if (time - this.lastUpdateTime < START_CHECK_INTERVAL && this.mob.getBlazeTimer() >=0) {
            return false;
        } else {
            this.lastUpdateTime = time;
        }
		
        class_1309 livingEntity = this.mob.method_5968();
        if (livingEntity == null) {
            return false;
        }
        if (!livingEntity.method_5805()) {
            return false;
        }
        // If no path is found, the goal can still start when the target is already in attack
        // range, with path left null.
        this.path = this.mob.method_5942().method_6349(livingEntity, 0);
        if (this.path != null) {
            return true;
        }
        return this.mob.method_42150(livingEntity);
    }

    @Override
    public boolean method_6266() {
        class_1309 livingEntity = this.mob.method_5968();

        if (this.mob.getBlazeTimer() < 0){
            return false;
        }
        
        if (livingEntity == null) {
            return false;
        }
        if (!livingEntity.method_5805()) {
            return false;
        }
        // Without pauseWhenMobIdle, the goal lasts as long as navigation is still moving. With it,
        // the target's block position must pass method_18407, and a player target must be neither
        // spectator nor creative.
        if (!this.pauseWhenMobIdle) {
            return !this.mob.method_5942().method_6357();
        }
        if (!this.mob.method_18407(livingEntity.method_24515())) {
            return false;
        }
        return !(livingEntity instanceof class_1657) || !livingEntity.method_7325() && !((class_1657)livingEntity).method_7337();
    }

    @Override
    public void method_6269() {
        this.mob.method_5942().method_6334(this.path, this.speed);
        this.mob.method_19540(true);
        // Both counters start at 0, so the first tick may re-path and attack at once.
        this.updateCountdownTicks = 0;
        this.cooldown = 0;
    }

    @Override
    public void method_6270() {
        class_1309 livingEntity = this.mob.method_5968();
        if (!class_1301.field_6156.test(livingEntity)) {
            this.mob.method_5980(null);
        }
        this.mob.method_19540(false);
        this.mob.method_5942().method_6340();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

	@Override
    public void method_6268() {

		if (this.mob.getBlazeTimer() >= 0) {
			class_1309 livingEntity = this.mob.method_5968();

			if (livingEntity != null) {
				if (class_3532.method_15387(getCooldown(), 21) == 1) {
					mob.method_5988().method_6226(livingEntity, 0.4f, 3.4f);
				}

				this.updateCountdownTicks = Math.max(this.updateCountdownTicks - 1, 0);
				// A new path needs the countdown at 0 and either pauseWhenMobIdle or a visible
				// target. It also needs one of: no stored position (all zeros, so a target exactly
				// at 0, 0, 0 also counts), a target at least one block from the stored spot, or a
				// 5% random roll.
				if ((this.pauseWhenMobIdle || this.mob.method_5985().method_6369(livingEntity)) && this.updateCountdownTicks <= 0 && (this.targetX == 0.0 && this.targetY == 0.0 && this.targetZ == 0.0 || livingEntity.method_5649(this.targetX, this.targetY, this.targetZ) >= 1.0 || this.mob.method_6051().method_43057() < 0.05f)) {
					this.targetX = livingEntity.method_23317();
					this.targetY = livingEntity.method_23318();
					this.targetZ = livingEntity.method_23321();
					// The wait is 4 to 10 ticks, plus 10 past 32 blocks (1024 squared) or 5 past
					// 16 (256), plus 15 if navigation refuses. For example, a roll of 2 at 20
					// blocks (400 squared) gives 4 + 2 + 5 = 11, or 26 if the path fails.
					this.updateCountdownTicks = 4 + this.mob.method_6051().method_43048(7);
					double squaredDistance = this.mob.method_5858(livingEntity);
					if (squaredDistance > 1024.0) {
						this.updateCountdownTicks += 10;
					} else if (squaredDistance > 256.0) {
						this.updateCountdownTicks += 5;
					}
					if (!this.mob.method_5942().method_6335(livingEntity, this.speed)) {
						this.updateCountdownTicks += 15;
					}
					this.updateCountdownTicks = method_38847(this.updateCountdownTicks);
				}
				// The cooldown only falls on ticks with a non-negative timer and a target, so it
				// pauses otherwise.
				this.cooldown = Math.max(this.cooldown - 1, 0);
				this.attack(livingEntity);
			}
		}
    }

	/**
	 * The cooldown is reset before the swing and the hit, so the next tick's check already sees it
	 * at 27.
	 */
	protected void attack(class_1309 target) {
        if (this.canAttack(target)) {
            this.resetCooldown();
            this.mob.method_6104(class_1268.field_5808);
            this.mob.method_6121(target);
        }
    }

    protected void resetCooldown() {
        this.cooldown = this.method_38847(27);
    }

    protected boolean isCooledDown() {
        return this.cooldown <= 0;
    }

    /**
     * All three must hold: cooldown ended, target within attack range, and target visible to the
     * mob.
     */
    protected boolean canAttack(class_1309 target) {
        return this.isCooledDown() && this.mob.method_42150(target) && this.mob.method_5985().method_6369(target);
    }

    protected int getCooldown() {
        return this.cooldown;
    }

    protected int getMaxCooldown() {
        return this.method_38847(27);
    }
}
