/*
 * Stores the list of placed biome regions, each with a centre, radius, spawn weights and an nsp
 * flag, together with a set of string keys for chunks marked as processed. BiomePlacement adds a
 * region through get(...).addBiome, and getBiomeAt looks one up by position. method_75 writes both
 * collections and fromNbt reads them back, using matching keys. Each method that changes state
 * calls method_80 after its change.
 */
package net.alritro.api;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_18;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public class BiomePlacementState extends class_18 {

    /**
     * Holds keys built by getChunkKey; as a HashSet, it saves them in no fixed order.
     */
    private final Set<String> processedChunks = new HashSet<>();

    public static class BiomeRegion {
        public final boolean nsp;
        public final class_2960 biomeId;
        public final class_2338 center;
        public final int radius;
        public final MobSpawns mobSpawns;

        public BiomeRegion(class_2960 biomeId, class_2338 center, int radius, MobSpawns mobSpawns, boolean nsp) {
            this.biomeId = biomeId;
            this.center = center;
            this.radius = radius;
            this.nsp = nsp;
            this.mobSpawns = mobSpawns;
        }

        /**
         * Compares center.method_10262(pos) with radius squared, so the boundary counts as inside:
         * radius 20 accepts a value of exactly 400.
         */
        public boolean contains(class_2338 pos) {
            return center.method_10262(pos) <= radius * radius;
        }
    }

    /**
     * Kept in insertion order; getBiomeAt returns the first region containing the position, so
     * where regions overlap, the one added earliest wins.
     */
    private final List<BiomeRegion> regions = new ArrayList<>();

    public void addBiome(class_2960 biomeId, class_2338 center, int radius, MobSpawns spawns, boolean nsp) {
        // There is no duplicate check, so placing the same biome twice adds a second region.
        regions.add(new BiomeRegion(biomeId, center, radius, spawns, nsp));
        method_80();
    }

    public Optional<BiomeRegion> getBiomeAt(class_2338 pos) {
        for (BiomeRegion region : regions) {
            if (region.contains(pos)) return Optional.of(region);
        }
        return Optional.empty();
    }

    /**
     * Writes each region as a compound under "biomes" and each chunk key as a string under
     * "processedChunks"; these keys must stay in step with fromNbt.
     */
    @Override
    public class_2487 method_75(class_2487 nbt) {
        class_2499 list = new class_2499();
        for (BiomeRegion region : regions) {
            class_2487 entry = new class_2487();
            entry.method_10582("biome", region.biomeId.toString());
            entry.method_10569("x", region.center.method_10263());
            entry.method_10569("y", region.center.method_10264());
            entry.method_10569("z", region.center.method_10260());
            entry.method_10556("Nsp", region.nsp);
            entry.method_10569("radius", region.radius);
            class_2487 mobSpawnsNbt = new class_2487();
            for (Map.Entry<class_1299<?>, Integer> spawn : region.mobSpawns.getSpawns().entrySet()) {
                // Spawn entries are keyed by the entity type's registry id string, which fromNbt
                // resolves back.
                mobSpawnsNbt.method_10569(class_7923.field_41177.method_10221(spawn.getKey()).toString(), spawn.getValue());
            }
            entry.method_10566("mobSpawns", mobSpawnsNbt);

            list.add(entry);
        }
        nbt.method_10566("biomes", list);

        class_2499 chunkList = new class_2499();
        for (String key : processedChunks) {
            chunkList.add(class_2519.method_23256(key));
        }
        nbt.method_10566("processedChunks", chunkList);

        return nbt;
    }

    /**
     * Rebuilds a state from the keys written by method_75; mob spawn ids that the registry does
     * not resolve are dropped instead of failing the load.
     */
    public static BiomePlacementState fromNbt(class_2487 nbt) {
        BiomePlacementState state = new BiomePlacementState();
        class_2499 list = nbt.method_10554("biomes", 10);
        for (class_2520 elem : list) {
            class_2487 entry = (class_2487) elem;
            class_2960 id = new class_2960(entry.method_10558("biome"));

            class_2338 pos = new class_2338(
                    entry.method_10550("x"),
                    entry.method_10550("y"),
                    entry.method_10550("z")
            );
            int radius = entry.method_10550("radius");
            boolean nsp = entry.method_10577("Nsp");

            MobSpawns mobSpawns = new MobSpawns();
            class_2487 mobSpawnsNbt = entry.method_10562("mobSpawns");
            for (String key : mobSpawnsNbt.method_10541()) {
                class_2960 entityIdentifier = new class_2960(key);
                class_1299<?> entityType = class_7923.field_41177.method_17966(entityIdentifier).orElse(null);
                if (entityType != null) {
                    int weight = mobSpawnsNbt.method_10550(key);
                    mobSpawns.add(entityType, weight);
                }
            }

            state.regions.add(new BiomeRegion(id, pos, radius, mobSpawns, nsp));
        }
        class_2499 chunkList = nbt.method_10554("processedChunks", 8);
        for (class_2520 elem : chunkList) {
            state.processedChunks.add(elem.method_10714());
        }
        return state;
    }

    /**
     * Passes fromNbt, the no-argument constructor and ID to method_17924 on the world's
     * method_17983(), so the state is stored and found under the ID string.
     */
    public static BiomePlacementState get(class_3218 world) {
        return world.method_17983().method_17924(
                BiomePlacementState::fromNbt,
                BiomePlacementState::new,
                ID
        );
    }

    public static final String ID = "custom_biome_placements";

    public static String getChunkKey(class_5321<class_1937> dimension, class_1923 pos) {
        // Prefixing the dimension id keeps equal coordinates in different dimensions distinct, and
        // the "|" separator keeps pairs such as 1|23 and 12|3 apart.
        return dimension.method_29177().toString() + "|" + pos.field_9181 + "|" + pos.field_9180;
    }

    public boolean hasProcessedChunk(class_5321<class_1937> dimension, class_1923 pos) {
        return processedChunks.contains(getChunkKey(dimension, pos));
    }

    public void markChunkProcessed(class_5321<class_1937> dimension, class_1923 pos) {
        processedChunks.add(getChunkKey(dimension, pos));
        method_80();
    }

    /**
     * Forgets processed chunks in every dimension at once, since all keys share one set.
     */
    public void clearChunkProcessed() {
        processedChunks.clear();
        method_80();
    }
}
