/*
 * A hostile mob with a frontal shield and a timer that periodically sends nearby blazes after its
 * own target. Two integers, shield and blazeTimer, live in the data tracker; they are given
 * defaults, reset or kept on spawn, written to and read from NBT, and read by the damage and tick
 * methods. Incoming damage first goes through isBlockingAttack, and blocked hits drain the shield
 * instead of health. Each tick advances blazeTimer, triggers the call-out at 300 and halts
 * navigation while the value is negative.
 */
package net.alritro.entity;

import java.util.List;

import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1315;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1545;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;

import org.jetbrains.annotations.Nullable;

public class BlackBlazeEntity extends class_1588 {


    public BlackBlazeEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Starts at 135 and falls by the rounded damage of each blocked hit; blocking stops once it
     * reaches 0 or below.
     */
    private static final class_2940<Integer> shield = class_2945.method_12791(BlackBlazeEntity.class, class_2943.field_13327);
    /**
     * Counts ticks toward 300 and is set to -150 after each call-out; negative values keep the mob
     * standing still.
     */
    private static final class_2940<Integer> blazeTimer = class_2945.method_12791(BlackBlazeEntity.class, class_2943.field_13327);


    @Override
    protected void method_5959() {
        // Goals run by priority, lower numbers first: the custom targeting goal, then wandering at
        // speed 0.8, then looking at players within 8 blocks or looking around; the target
        // selector first picks players, then a second targeting goal.
        this.field_6201.method_6277(4, new BlackBlazeTargetingGoal(this, 1.0, false));
        this.field_6201.method_6277(5, new class_1394(this, 0.8));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(6, new class_1376(this));
        this.field_6185.method_6277(1, new class_1400<class_1657>(this, class_1657.class, true));
        this.field_6185.method_6277(2, new class_1399(this));
        super.method_5959();
    }

    @Override
    protected void method_5693() {
        // Keys need defaults registered here before any get or set on them; the shield starts at
        // 135 and the timer at 0.
        this.field_6011.method_12784(shield, 135);
        this.field_6011.method_12784(blazeTimer, 0);
        super.method_5693();
    }

    @Nullable
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // Sets the shield back to 135 on each spawn, whatever value it had before.
        this.field_6011.method_12778(shield, 135);
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    public int getBlazeTimer() {
        return this.field_6011.method_12789(blazeTimer);
    }

    public Integer getShield() {
        return this.field_6011.method_12789(shield);
    }

    // Blocks attacks from within a 45 degree cone in front, unless the attacker is above and aiming down at it
    public boolean isBlockingAttack(class_1297 attacker) {
        if (this.field_6011.method_12789(shield) <= 0) {
            return false;
        }

        boolean inCone = false;
        class_243 attackerPos = attacker.method_19538();
        if (attackerPos != null) {
            class_243 lookDir = this.method_5828(1.0f);
            // The vector runs from the attacker to this entity.
            class_243 fromAttacker = this.method_19538().method_1035(attackerPos).method_1029();

            // Drops the vertical part after normalizing, so the vector gets shorter than 1 when
            // the attacker is above or below; an attacker 45 degrees up leaves length about 0.707,
            // which can no longer exceed the threshold against a level look direction.
            fromAttacker = new class_243(fromAttacker.field_1352, 0, fromAttacker.field_1350);


            double coneAngleDegrees = 45; 
            double coneCosine = Math.cos(Math.toRadians(coneAngleDegrees));


            // A dot product above cos 45, about 0.7071, means the angle between the vectors is
            // under 45 degrees to either side, a wedge 90 degrees wide.
            if (fromAttacker.method_1026(lookDir) > coneCosine) {
                inCone = true;
            }
        }

        class_243 attackerEyes = attacker.method_33571();
        class_243 myEyes = this.method_33571();
        class_243 toMe = myEyes.method_1020(attackerEyes).method_1029();
        class_243 attackerAngle = attacker.method_5828(1.0F).method_1029();

        double aim = attackerAngle.method_1026(toMe);
        // Aim above 0.75 means the attacker looks within about 41 degrees of the line to this
        // mob's eyes; together with the attacker standing above this mob's eye height, the hit
        // gets past the shield even from the front.
        boolean attackerAboveAndAiming = (attacker.method_23318() > this.method_23320() && aim > 0.75);
        
        return !attackerAboveAndAiming && inCone;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        nbt.method_10569("Shield", getShield());
        nbt.method_10569("BlazeTimer", this.field_6011.method_12789(blazeTimer));
        super.method_5652(nbt);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        // Keys match those written in method_5652; a save without them reads 0, which leaves the
        // shield inactive.
        this.field_6011.method_12778(shield, nbt.method_10550("Shield"));
        this.field_6011.method_12778(blazeTimer, nbt.method_10550("BlazeTimer"));
        super.method_5749(nbt);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        class_1297 attacker = source.method_5526();
        if (attacker != null && isBlockingAttack(attacker)) {
            // A blocked hit costs Math.round(amount) shield, for example 7.6 damage takes 135 to
            // 127; the value can go negative, as 3 shield minus a 10 hit gives -7, and that hit is
            // still fully blocked.
            this.field_6011.method_12778(shield, getShield() - Math.round(amount)); 
            this.method_37908().method_8486(this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_21077, class_3419.field_15250, 1.0f, 1.0f, true);
            // Returning false here skips the base damage handling, so health is untouched.
            return false;
        }
        return super.method_5643(source, amount);
    }

    public static class_5132.class_5133 createMobAttributes(){

        return class_1588.method_26918().method_26868(class_5134.field_23719, 0.3f)
                .method_26868(class_5134.field_23717, 35)
                .method_26868(class_5134.field_23721, 10)
                .method_26868(class_5134.field_23724, 2)
                .method_26868(class_5134.field_23716, 100)
                .method_26868(class_5134.field_23718, 200);
    }

    // Periodically calls nearby blazes onto the current target, then pauses movement while the timer is negative
    @Override
    public void method_5773() {
        // This check runs before the increment below, so a timer that reached 300 on the last tick
        // fires here; if the target is lost at exactly 300, the timer waits there and fires as
        // soon as a target returns.
        if (this.field_6011.method_12789(blazeTimer) == 300 && method_5968() != null){
            class_1937 world = method_37908();
            // Searches a box grown by 124 blocks on every side, keeps only blazes with more than 3
            // health, and gives each one this mob's current target.
            class_238 box = method_5829().method_1014(124.0);
            List<class_1545> blazes = world.method_8390(class_1545.class, box, blazeEntity -> blazeEntity.method_6032() > 3);
            for (class_1545 blaze : blazes) {
                blaze.method_5980(method_5968());
            }
            this.field_6011.method_12778(blazeTimer, -150);
        }
        // Counts up while a target exists, or while the value is 0 or less even with none; with no
        // target the timer goes from 0 to 1 and then stays until a target appears.
        if (method_5968() != null|| getBlazeTimer() <= 0) {
            this.field_6011.method_12778(blazeTimer, this.field_6011.method_12789(blazeTimer) + 1);
        }
        // After -150 is set, the same tick raises it to -149, so navigation is stopped on the
        // ticks showing -149 through -1, a pause of 149 ticks, before counting goes on from 0.
        if (this.field_6011.method_12789(blazeTimer) < 0) {
            this.method_5942().method_6340();
        }
        super.method_5773();
    }
}
