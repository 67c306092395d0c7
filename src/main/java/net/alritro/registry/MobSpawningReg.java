/*
 * Adds REDIRECTOR spawns to biomes tagged class_6908.field_37393 and registers its spawn placement
 * rule.
 */
package net.alritro.registry;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1588;
import net.minecraft.class_2902;
import net.minecraft.class_6908;

public class MobSpawningReg {
    public static void init() {
        // Fabric's addSpawn arguments here give weight 5 and a group size of exactly 1.
        BiomeModifications.addSpawn(context-> context.hasTag(class_6908.field_37393), class_1311.field_6302, ModEntities.REDIRECTOR, 5, 1, 1);
        class_1317.method_20637(ModEntities.REDIRECTOR, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, class_1588::method_20680);

    }
}
