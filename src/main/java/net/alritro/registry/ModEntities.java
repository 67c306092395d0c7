/*
 * Creates and registers the three mod entity types under the obsidian-tools namespace through one
 * generic helper, and in init attaches a default attribute set to each.
 */
package net.alritro.registry;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.alritro.entity.BlackBlazeEntity;
import net.alritro.entity.BloodSlimeEntity;
import net.alritro.entity.RedirectorEntity;

public class ModEntities {

    /**
     * Builds a type from the factory and spawn group with the given width and height, and calls
     * method_19947 only when fireImmune is true. It registers the result under obsidian-tools:key
     * in class_7923.field_41177.
     */
    public static <T extends class_1297> class_1299<T> register(class_1299.class_4049<T> factory, String key, boolean fireImmune, float width, float height, class_1311 spawnGroup) {
        class_2960 entityIdentifier = new class_2960("obsidian-tools", key);

        class_1299.class_1300<T> builder = class_1299.class_1300.method_5903(factory, spawnGroup).method_17687(width, height);
        if (fireImmune) {
            builder.method_19947();
        }

        return class_2378.method_10230(class_7923.field_41177, entityIdentifier, builder.method_5905(entityIdentifier.method_12832()));
    }

    /**
     * All three types use class_1311.field_6302, the same group MobSpawningReg passes for
     * REDIRECTOR.
     */
    public static final class_1299<BloodSlimeEntity> BLOOD_SLIME = register(BloodSlimeEntity::new, "blood_slime", false, 0.6F, 0.75F, class_1311.field_6302);
    public static final class_1299<BlackBlazeEntity> BLACK_BLAZE = register(BlackBlazeEntity::new, "black_blaze", true, 0.35f, 1.75f, class_1311.field_6302);
    public static final class_1299<RedirectorEntity> REDIRECTOR = register(RedirectorEntity::new, "redirector", false, 0.75f, 1.35f, class_1311.field_6302);

    /**
     * BLOOD_SLIME takes createSlimeAttributes, while the other two take createMobAttributes.
     */
    public static void init() {
        FabricDefaultAttributeRegistry.register(BLOOD_SLIME, BloodSlimeEntity.createSlimeAttributes());
        FabricDefaultAttributeRegistry.register(REDIRECTOR, RedirectorEntity.createMobAttributes());
        FabricDefaultAttributeRegistry.register(BLACK_BLAZE, BlackBlazeEntity.createMobAttributes());
    }
}
