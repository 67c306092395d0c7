/*
 * Runs after each tickChunks call on the server and scans the loaded chunk holders. For rare
 * chunks in one dimension that lie far from the origin, it queues a wasteland PlacementTask on
 * ObsidianTools.worldTick. Rarity comes from smoothNoise, a seeded value noise built from
 * random2D, fade and lerp, so a given world seed always picks the same chunks. biomeGen gives each
 * chunk one attempt through BiomePlacementState. It uses getRegionFile to ask the chunk's .mca
 * file whether it already holds that chunk, and queues nothing when it does.
 */
package net.alritro.mixin;

import com.google.common.collect.Iterables;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2806;
import net.minecraft.class_2818;
import net.minecraft.class_2861;
import net.minecraft.class_2960;
import net.minecraft.class_3193;
import net.minecraft.class_3215;
import net.minecraft.class_3218;
import net.minecraft.class_3898;
import net.minecraft.class_5218;
import net.alritro.ObsidianTools;
import net.alritro.api.BiomePlacementState;
import net.alritro.api.PlacementTask;
import net.alritro.registry.BiomeList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3215.class)
public class ServerChunkManagerMixin {
    /**
     * The region file last opened here for each full path, shared by every instance of this mixin.
     */
    private static final Map<Path, class_2861> REGION_FILE_CACHE = new HashMap<>();


    /**
     * Opens the region file again on each call, closing the copy opened before, since its header
     * was read at open and misses chunks the game has saved since; an IOException is rethrown
     * unchecked so it can leave the compute lambda.
     */
    private class_2861 getRegionFile(Path regionFilePath, Path regionDir) {
        return REGION_FILE_CACHE.compute(regionFilePath, (path, stale) -> {
            try {
                if (stale != null) stale.close();
                return new class_2861(path, regionDir, true);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }


    /**
     * TAIL puts the hook after the body of tickChunks, so the scan runs each time tickChunks
     * returns normally, after the game's own work.
     */
    @Inject(method = "tickChunks", at = @At("TAIL"))
    private void onTickChunks(CallbackInfo ci) {
        // The cast goes through Object because the mixin class is not declared as a class_3215; at
        // runtime this is the target instance.
        class_3215 manager = (class_3215) (Object) this;
        class_3898 storage = manager.field_17254;

       // The Guava wrapper blocks removal through the iterator but does not copy, so the loop
       // walks the live map values.
       Iterable<class_3193> chunkHolders = Iterables.unmodifiableIterable(((ThreadedAnvilChunkStorageAccessor) storage)
                .getChunkHolders()
                .values());


        for (class_3193 holder : chunkHolders) {
            class_2818 chunk = holder.method_16144();
            if (holder.method_23270() != class_2806.field_12803 || chunk == null) continue;

            class_1923 pos = chunk.method_12004();
            class_3218 world = (class_3218) manager.method_16434();

            if (!world.field_9236) {
                double posBlockX = pos.field_9181 * 16;
                double posBlockZ = pos.field_9180 * 16;
                // This is the distance from the origin in blocks. For example, chunk coordinates
                // (38, 0) give 608 and pass the 600 check, while (37, 0) give 592 and fail.
                double chunkDistance = Math.sqrt((posBlockX * posBlockX + posBlockZ * posBlockZ));

                double noiseX = pos.method_8326() * 0.02;
                double noiseZ = pos.method_8328() * 0.02;
                double noiseValue = smoothNoise(noiseX, noiseZ, world.method_8412());
                // rarity is 1 when the noise is exactly 0.5 and falls linearly to 0 at either end,
                // so 0.6 gives 0.8. Passing 0.99995 needs the noise within 0.000025 of 0.5.
                double rarity = 1.0 - Math.abs((noiseValue - 0.5)) * 2;
                double threshold = 0.99995;

                // class_1937.field_25181 is the key that biomeGen maps to the DIM1 folder, so only
                // that dimension is considered.
                if (world.method_27983() == class_1937.field_25181 && rarity > threshold && chunkDistance > 600){
                    biomeGen(world, pos, "wasteland");
                }
            }
        }
    }


    /**
     * Handles one candidate chunk. It builds the path of the chunk's region file from the
     * dimension and chunk position, and asks that file whether the chunk is stored. It queues a
     * task only when the chunk is not stored and fewer than two tasks are pending.
     */
    private void biomeGen(class_3218 world, class_1923 pos, String biomeType) {
        BiomePlacementState state = BiomePlacementState.get(world);
        if (!state.hasProcessedChunk(world.method_27983(), pos)) {
            class_2960 dimId = world.method_27983().method_29177();
            Path saveRoot = world.method_8503().method_27050(class_5218.field_24188);
            Path dim1Root = saveRoot.resolve("DIM1");
            Path dimNeg1Root = saveRoot.resolve("DIM-1");

            Path dimensionPath;
            // Folder layout by dimension: field_25179 uses the save root, field_25181 uses DIM1,
            // field_25180 uses DIM-1, and any other id uses
            // dimensions/<method_12836>/<method_12832>.
            if (dimId.equals(class_1937.field_25179.method_29177())) dimensionPath = saveRoot;
            else if(dimId.equals(class_1937.field_25181.method_29177())) dimensionPath = dim1Root;
            else if(dimId.equals(class_1937.field_25180.method_29177())) dimensionPath = dimNeg1Root;
            else dimensionPath = saveRoot.resolve("dimensions").resolve(dimId.method_12836()).resolve(dimId.method_12832());

            Path regionDir = dimensionPath.resolve("region");
            // The arithmetic shift floors the division by 32, so negative chunks land in the right
            // region. Chunk 31 is in region 0, 32 in region 1 and -1 in region -1, so chunk (-1,
            // 5) gives r.-1.0.mca.
            int regionX = pos.field_9181 >> 5;
            int regionZ = pos.field_9180 >> 5;
            Path regionFilePath = regionDir.resolve(String.format("r.%d.%d.mca", regionX, regionZ));
        boolean exists;
            try {
                // A file that cannot be opened counts as not holding the chunk, so the chunk can
                // still get a task.
                class_2861 regionFile = getRegionFile(regionFilePath, regionDir);
               exists = regionFile.method_12423(pos);
            } catch (UncheckedIOException e) {
                e.printStackTrace();
                exists = false;
            }

        double noiseX = pos.method_8326() * 0.3;
        double noiseZ = pos.method_8328() * 0.3;
       double refineNoiseValue = smoothNoise(noiseX, noiseZ, world.method_8412());
       // Maps the noise to 0..200, peaking at 0.5, so the last task argument runs from 55 (noise 0
       // or 1) to 255 (noise 0.5).
       double refinedNoise = (1.0 - Math.abs(refineNoiseValue - 0.5) * 2) * 200;

       PlacementTask task = new PlacementTask(
                        BiomeList.wasteland,
                        pos.field_9181 * 16,
                        100,
                        pos.field_9180 * 16,
                        (int) (55 + refinedNoise), world
                );

       if(biomeType.equals("wasteland")) {
                double noiseValue = smoothNoise(noiseX, noiseZ, world.method_8412());

                // The second argument becomes 100 to 110 because the noise lies in 0..1; for
                // example, 0.37 gives 103.
                task = new PlacementTask(
                        BiomeList.wasteland,
                        pos.field_9181 * 16,
                        100 + (int) (noiseValue * 10),
                        pos.field_9180 * 16,
                        (int) (55 + refinedNoise), world
                );
            }

            // The chunk is marked whether or not the task below gets queued.
            state.markChunkProcessed(world.method_27983(), pos);

            if (ObsidianTools.worldTick.placementTasks.size() < 2 && !exists) {
                ObsidianTools.worldTick.addTask(task);
            }
        }
    }

    /**
     * Value noise: it takes random2D values at the four integer corners around (x, z) and blends
     * them with fade-weighted lerps, giving a result in 0..1 that changes smoothly between
     * corners. Math.floor keeps negative inputs correct: x = -0.5 gives x0 = -1 and sx = 0.5.
     */
    private static double smoothNoise(double x, double z, long seed) {
        int x0 = (int) Math.floor(x);
        int x1 = x0 + 1;
        int z0 = (int) Math.floor(z);
        int z1 = z0 + 1;

        double sx = x - x0;
        double sz = z - z0;

        double n00 = random2D(x0, z0, seed);
        double n10 = random2D(x1, z0, seed);
        double n01 = random2D(x0, z1, seed);
        double n11 = random2D(x1, z1, seed);

        double ix0 = lerp(n00, n10, fade(sx));
        double ix1 = lerp(n01, n11, fade(sx));
        return lerp(ix0, ix1, fade(sz));
    }

    private static double random2D(int x, int z, long seed) {
        // The int products wrap on overflow and the long sum is cut back to int, mixing the corner
        // and the seed into 32 bits the same way on every call.
        int h = (int) (seed + x * 374761393 + z * 668265263);
        h = (h ^ (h >> 13)) * 1274126177;
        // Masking off the sign bit leaves 0..Integer.MAX_VALUE, so the result is in [0, 1].
        return (double)((h ^ (h >> 16)) & 0x7FFFFFFF) / Integer.MAX_VALUE;
    }

    private static double fade(double t) {
        // Computes 6t^5 - 15t^4 + 10t^3. It maps 0 to 0, 1 to 1 and 0.5 to 0.5, and 0.25 gives
        // about 0.1035, which flattens the blend near the corners.
        return t * t * t * (t * (t * 6 - 15) + 10);
    }

    private static double lerp(double a, double b, double t) {
        return a + t * (b - a);
    }
}
