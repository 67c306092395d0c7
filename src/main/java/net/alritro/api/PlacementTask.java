/*
 * Spreads one biome placement over repeated tick calls. Each call runs up to five placeChunk slabs
 * in row order, adding a chunk ticket for each slab first on a class_3218 world, until all
 * chunksPerSide squared slabs are done. currentChunk carries progress between calls, so tick must
 * keep being called, and once finished it returns at once.
 */
package net.alritro.api;

import java.util.Comparator;

import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3230;

public class PlacementTask {
    private final BiomePlacement placement;
    private final int originX, originY, originZ, biomeSize;
    private final class_1937 world;
    private final int chunksPerSide;
    private int currentChunk = 0;
    private boolean finished = false;

    public PlacementTask(BiomePlacement placement, int x, int y, int z, int biomeSize, class_1937 world) {
        this.placement = placement;
        this.originX = x;
        this.originY = y;
        this.originZ = z;
        this.biomeSize = biomeSize;
        this.world = world;
        // Rounds up as placeChunk does, so a partial last row and column are placed too.
        this.chunksPerSide = (int) Math.ceil((double) biomeSize / 16);
    }

    public void tick() {
        if (finished) return;

        // With biomeSize 40 there are 9 slabs, placed 5 then 4 over two ticks.
        int chunksPerTick = 5;

        for (int i = 0; i < chunksPerTick; i++) {
            if (currentChunk >= chunksPerSide * chunksPerSide) break;

            if (world instanceof class_3218 serverWorld) {
                // The ticket goes to the chunk holding the slab's first block; the square starts at
                // origin - size/2.
                int chunkX = Math.floorDiv(originX - biomeSize / 2 + (currentChunk % chunksPerSide) * 16, 16);
                int chunkZ = Math.floorDiv(originZ - biomeSize / 2 + (currentChunk / chunksPerSide) * 16, 16);
                class_1923 chunkPos = new class_1923(chunkX, chunkZ);
                class_3230<Long> BIOME_TICKET = class_3230.method_20628("biome", Comparator.comparingLong(Long::longValue), 3);
                serverWorld.method_14178().method_17297(BIOME_TICKET, chunkPos, 3, world.method_8510());
            }

            placement.placeChunk(originX, originY, originZ, biomeSize, world, currentChunk);
            currentChunk++;
        }

        // Set in the same tick as the last slab, so isFinished turns true then and later ticks do
        // nothing.
        if (currentChunk >= chunksPerSide * chunksPerSide) {
            finished = true;
        }
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Counts the slabs placed so far, out of getTotalChunks.
     */
    public int getProgress() {
        return currentChunk;
    }

    public int getTotalChunks() {
        return chunksPerSide * chunksPerSide;
    }
}
