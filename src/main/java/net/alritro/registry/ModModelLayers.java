/*
 * Declares model layer ids for the three mod entities. In init, Fabric's client rendering
 * registries bind each layer to the source of its model data and each ModEntities type to its
 * renderer.
 */
package net.alritro.registry;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_609;
import net.alritro.entity.BlackBlazeEntityModel;
import net.alritro.entity.BlackBlazeEntityRenderer;
import net.alritro.entity.BloodSlimeEntityRenderer;
import net.alritro.entity.RedirectorRenderer;
import net.alritro.entity.RedirectorModel;

public class ModModelLayers {
    /**
     * Each layer id reuses the entity's key from ModEntities, with "main" as the second argument.
     */
    public static final class_5601 BLOOD_SLIME = new class_5601(class_2960.method_43902("obsidian-tools", "blood_slime"), "main");
    public static final class_5601 BLACK_BLAZE = new class_5601(class_2960.method_43902("obsidian-tools", "black_blaze"), "main");
    public static final class_5601 REDIRECTOR = new class_5601(class_2960.method_43902("obsidian-tools", "redirector"), "main");

    public static void init() {
        // BLOOD_SLIME takes its layer from class_609::method_32052 instead of a model class of its
        // own.
        EntityModelLayerRegistry.registerModelLayer(BLOOD_SLIME, class_609::method_32052);
        EntityRendererRegistry.register(ModEntities.BLOOD_SLIME, BloodSlimeEntityRenderer::new);
        EntityModelLayerRegistry.registerModelLayer(BLACK_BLAZE, BlackBlazeEntityModel::getTexturedModelData);
        EntityRendererRegistry.register(ModEntities.BLACK_BLAZE, BlackBlazeEntityRenderer::new);
        EntityModelLayerRegistry.registerModelLayer(REDIRECTOR, RedirectorModel::getTexturedModelData);
        EntityRendererRegistry.register(ModEntities.REDIRECTOR, RedirectorRenderer::new);
    }
}
