/*
 * Mob that keeps its own facing angle in tracked data and turns that angle toward its current
 * target by at most 2.3 degrees per tick. When the target lies within 45 degrees of that angle, it
 * sets the target for every other nearby mob within 64 blocks. YAW is given its default in
 * method_5693, is read and written through getCustomYaw and setCustomYaw, and RedirectorModel
 * reads it to rotate its root part. method_5959 adds two targeting goals before the superclass
 * adds its own.
 */
package net.alritro.entity;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class RedirectorEntity extends class_1588 {
    // New tracked data for custom rotation
    public static final class_2940<Float> YAW = class_2945.method_12791(RedirectorEntity.class, class_2943.field_13320);

    public RedirectorEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // The angle starts at 0 degrees; the getter and setter depend on this entry being
        // registered first.
        this.field_6011.method_12784(YAW, 0.0F);
    }

    @Override
    protected void method_5959() {
        // Priority 0 targets class_1657 before priority 1 targets class_1439, and both goals get
        // the same false flag.
        this.field_6185.method_6277(0, new class_1400<>(this, class_1657.class, false));
        this.field_6185.method_6277(1, new class_1400<>(this, class_1439.class, false));
        super.method_5959();
    }

    // Custom getter for yaw
    public float getCustomYaw() {
        return this.field_6011.method_12789(YAW);
    }

    // Custom setter for yaw
    public void setCustomYaw(float yaw) {
        this.field_6011.method_12778(YAW, yaw);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_1309 target = method_5968();
        if (target != null && target.method_5805()) {
            // Calculate direction to target
            double dx = target.method_23317() - this.method_23317();
            double dz = target.method_23321() - this.method_23321();
            // atan2(dz, dx) measures the angle from +x toward +z, so a target 10 blocks along +z
            // gives 90 degrees.
            double targetAngle = Math.toDegrees(Math.atan2(dz, dx));
            targetAngle = class_3532.method_15338(targetAngle); // -180 to 180

            // Get current custom yaw
            float mobYaw = this.getCustomYaw();
            mobYaw = class_3532.method_15393(mobYaw); // -180 to 180

            // If facing towards the target (within 45 degrees), make nearby mobs attack it
            double angleDiff = class_3532.method_15338(targetAngle - mobYaw); // -180 to 180
            angleDiff = Math.abs(angleDiff);
            if (angleDiff <= 45.0) {
                // Get all living entities within 64 blocks, other than the target
                List<class_1309> livingEntities = this.method_37908().method_8390(class_1309.class, this.method_5829().method_1014(64.0), e -> !(e instanceof RedirectorEntity) && e != target);
                for (class_1309 living : livingEntities) {
                    if (living instanceof class_1308 mob) {
                        boolean isTamed = false;
                        // A class_1321 for which method_6171(target) holds is skipped, so that mob
                        // is not given the target.
                        if (mob instanceof class_1321 tameable) {
                            if (tameable.method_6171(target)) {
                                isTamed = true;
                            }
                        }
                        if (!isTamed) {
                            // This replaces each mob's current target on every tick the angle test
                            // passes.
                            mob.method_5980(target);
                        }
                    }
                }
            }

            float turnSpeed = 2.3f;
            // Turning runs on every tick that has a live target, whether or not the 45-degree test
            // passed.
            mobYaw = this.rotateTowards(mobYaw, (float) targetAngle, turnSpeed);
            this.setCustomYaw(class_3532.method_15393(mobYaw));
        }
    }

    private float rotateTowards(float current, float target, float maxChange) {
        // With current 170 and target -170, diff wraps to 20 and is clamped to 2.3, giving 172.3;
        // the caller then wraps that value before storing it.
        float diff = class_3532.method_15393(target - current);
        return current + class_3532.method_15363(diff, -maxChange, maxChange);
    }

    public static class_5132.class_5133 createMobAttributes() {
        // Base attribute values: 100 for the first attribute, 64 follow range, and 0 or 1 for the
        // rest.
        return new class_5132.class_5133()
                .method_26868(class_5134.field_23716, 100.0)
                .method_26868(class_5134.field_23721, 0.0)
                .method_26868(class_5134.field_23719, 0.0)
                .method_26868(class_5134.field_23717, 64.0) // follow range
                .method_26868(class_5134.field_23722, 0.0) // knockback
                .method_26868(class_5134.field_23724, 1.0)
                .method_26868(class_5134.field_23725, 1.0)
                .method_26868(class_5134.field_23718, 1.0);
    }
}
