/*
 * Renderer that pairs RedirectorModel, baked from the REDIRECTOR layer, with a fixed texture and a
 * 0.5 shadow radius.
 */
package net.alritro.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.alritro.registry.ModModelLayers;

public class RedirectorRenderer extends class_927<RedirectorEntity, RedirectorModel> {

    // Path to the texture in assets
    private static final class_2960 TEXTURE = class_2960.method_43902("obsidian-tools", "textures/entity/redirector.png");

    public RedirectorRenderer(class_5617.class_5618 ctx) {
        super(ctx, new RedirectorModel(ctx.method_32167(ModModelLayers.REDIRECTOR)), 0.5f);
        // 0.5f is shadow radius
    }

    @Override
    public class_2960 method_3931(RedirectorEntity entity) {
        return TEXTURE;
    }

    @Override
    protected boolean method_4055(class_1309 entity) {
        // Both overrides defer to the superclass's method_4071, so the entity must be a class_1308
        // for the cast to succeed.
        return super.method_4071((class_1308) entity);
    }

    @Override
    protected boolean method_3921(class_1297 entity) {
        return super.method_4071((class_1308) entity);
    }
}
