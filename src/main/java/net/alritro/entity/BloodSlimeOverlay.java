/*
 * Client-only render layer that draws a second model over a living entity at 0.4 alpha, using a
 * model baked once in the constructor. On each render call it first decides whether to draw at all
 * and which buffer to use. It then copies the parent model's state into its own model, animates it
 * with the same limb and head values, and renders it.
 */
package net.alritro.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5599;
import net.minecraft.class_5602;
import net.minecraft.class_583;
import net.minecraft.class_609;
import net.minecraft.class_922;

@Environment(EnvType.CLIENT)
public class BloodSlimeOverlay<T extends class_1309> extends class_3887<T, class_609<T>> {

    private final class_583<T> model;

    /**
     * The model is built once here from the loader's layer, so every render call reuses the same
     * part tree instead of baking a new one.
     */
    public BloodSlimeOverlay(class_3883<T, class_609<T>> context, class_5599 loader) {
        super(context);
        this.model = new class_609<>(loader.method_32072(class_5602.field_27655));
    }

    @Override
    public void method_4199(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, T livingEntity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        class_310 minecraftClient = class_310.method_1551();
        // Drawing happens when method_5767 is false, or when it is true and the client's
        // method_27022 also holds; only that second case takes the method_23287 buffer, and every
        // other case skips the draw.
        boolean translucent = minecraftClient.method_27022(livingEntity) && livingEntity.method_5767();
        if (!livingEntity.method_5767() || translucent) {
            class_4588 vertexConsumer;
            if (translucent) {
                vertexConsumer = vertexConsumerProvider.getBuffer(class_1921.method_23287(this.method_23194(livingEntity)));
            } else {
                vertexConsumer = vertexConsumerProvider.getBuffer(class_1921.method_23580(this.method_23194(livingEntity)));
            }

            // Copying the parent model's properties first keeps this model in step with the body
            // beneath it before the animation values below are applied.
            this.method_17165().method_17081(this.model);
            model.method_2816(livingEntity, limbAngle, limbDistance, tickDelta);
            model.method_2819(livingEntity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
            // The colour arguments are 1.0 for red, green and blue and 0.4 for alpha, so the layer
            // adds no tint and blends at 40 percent opacity.
            model.method_2828(matrixStack, vertexConsumer, light, class_922.method_23622(livingEntity, 0.0F), 1.0F, 1.0F, 1.0F, 0.4F);
        }
    }
}
