/*
 * Defines the wasteland BiomePlacement and adds it to the BIOME list in init.
 */
package net.alritro.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.alritro.api.BiomePlacement;
import net.alritro.api.FeatureList;
import net.alritro.api.MobSpawns;
import net.alritro.api.OreList;
import net.alritro.api.SurfaceLayer;
import net.alritro.features.GrimstoneBoulder;
import net.alritro.features.ObsidianSpikeFeature;

public class BiomeList {
    /**
     * Empty until init runs; each init call appends wasteland again, so calling init twice leaves
     * a duplicate.
     */
    public static final List<BiomePlacement> BIOME = new ArrayList<>();

    /**
     * Built at class load, which also loads ModBlocks and ModEntities through the fields it reads.
     * ServerChunkManagerMixin passes this object to each PlacementTask.
     */
    public static BiomePlacement wasteland = new BiomePlacement(
            new SurfaceLayer(ModBlocks.FESTERED_NYLIUM, class_2246.field_10471, class_2246.field_10164, class_2246.field_9979, class_2246.field_10471, 38, 0.03f),
            new OreList()
                    .add(class_2246.field_9987, 10),
            class_2960.method_43902("obsidian-tools", "wasteland"),
            new MobSpawns()
                    .add(ModEntities.BLOOD_SLIME, 1)
                    .add(ModEntities.BLACK_BLAZE, 3)
                    .add(class_1299.field_6099, 34),
            new FeatureList()
                    .add(new GrimstoneBoulder(), 4)
                    .add(new ObsidianSpikeFeature(), 3), true, 20, false);

    public static void init() {
        BIOME.add(wasteland);
    }
}
