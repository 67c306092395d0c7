/*
 * Draws the blood slime with a class_609 model from the BLOOD_SLIME layer and an added
 * BloodSlimeOverlay feature, scaling the model by the slime's size.
 */
package net.alritro.entity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_609;
import net.minecraft.class_927;
import net.alritro.registry.ModModelLayers;

public class BloodSlimeEntityRenderer extends class_927<BloodSlimeEntity, class_609<BloodSlimeEntity>> {
    public BloodSlimeEntityRenderer(class_5617.class_5618 context) {
        super(context, new class_609<>(context.method_32167(ModModelLayers.BLOOD_SLIME)), 0.5F);
        this.method_4046(new BloodSlimeOverlay<>(this, context.method_32170()));
    }

    @Override
    public class_2960 method_3931(BloodSlimeEntity slimeEntity) {
        // A new identifier is built on every call, but every blood slime gets the same texture.
        return class_2960.method_43902("obsidian-tools", "textures/entity/blood_slime.png");
    }

    @Override
    protected void method_4042(BloodSlimeEntity slimeEntity, class_4587 matrixStack, float tickDelta) {
        super.method_4042(slimeEntity, matrixStack, tickDelta);
        // Scales all three axes by getSize after the parent's scaling, so size 3 draws three times
        // as large to match the scaled hitbox; the 0.5 shadow radius stays fixed.
        matrixStack.method_22905(slimeEntity.getSize(), slimeEntity.getSize(), slimeEntity.getSize());
    }
}
