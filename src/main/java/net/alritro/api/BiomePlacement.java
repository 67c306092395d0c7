/*
 * Builds a round patch of custom terrain around (x, y, z), one 16-by-16 column slab per placeChunk
 * call, with chunkNumber choosing the slab in row order across a square of side biomeSize. Each
 * column inside the circle gets a noise-driven height and becomes lake or land from a second
 * noise. It is then filled downward with layered blocks, and air is carved where 3D cave noise is
 * low. Land columns also receive ore veins weighted by oreList and features weighted by
 * featureList, spaced through placedFeatures, which persists across calls. On a class_3218 world,
 * slab 0 also records the region in BiomePlacementState.
 */
package net.alritro.api;

import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.alritro.ObsidianTools;

public class BiomePlacement {

    /**
     * Never cleared, so spacing is also checked against features placed in earlier slabs.
     */
    private Set<class_2338> placedFeatures = new HashSet<>();
    private final FeatureList featureList;
    public final SurfaceLayer surfaceLayer;
    private final OreList oreList;
    private final MobSpawns spawns;
    private final class_2960 id;
    private final boolean nsp;
    private final double heightDiff;
    private final boolean blend;

    public BiomePlacement(SurfaceLayer surfaceLayer, OreList oreList, class_2960 id,
                          MobSpawns mobSpawns, FeatureList featureList, boolean nsp, double heightDiff,
                          boolean blend) {
        this.surfaceLayer = surfaceLayer;
        this.oreList = oreList;
        this.spawns = mobSpawns;
        this.id = id;
        this.featureList = featureList;
        this.nsp = nsp;
        this.heightDiff = heightDiff;
        this.blend = blend;
    }

    /**
     * With biomeSize 40, chunksPerSide is 3, and chunkNumber 5 gives indexes 2 and 1 and offsets
     * 32 and 16. X then runs from x+12 to x+27, and columns past the square's edge at x+20 fail
     * the circle test.
     */
    public void placeChunk(int x, int y, int z, int biomeSize, class_1937 world, int chunkNumber) {
        int radius = biomeSize / 2;

        int chunkSize = 16;
        int chunksPerSide = (int) Math.ceil((double) biomeSize / chunkSize);

        int chunkXIndex = chunkNumber % chunksPerSide;
        int chunkZIndex = chunkNumber / chunksPerSide;

        int chunkXStart = chunkXIndex * chunkSize;
        int chunkZStart = chunkZIndex * chunkSize;

        int startX = x - biomeSize / 2 + chunkXStart;
        int startZ = z - biomeSize / 2 + chunkZStart;
        int endX = startX + chunkSize;
        int endZ = startZ + chunkSize;

        // Registers the region with the first slab only, so one placement run adds one region entry.
        if (chunkNumber == 0 && world instanceof class_3218 serverWorld) {
            BiomePlacementState state = BiomePlacementState.get(serverWorld);
            state.addBiome(id, new class_2338(x, y, z), biomeSize / 2, spawns, nsp);
        }

        Map<class_2248, Integer> ores = oreList.getOres();

        double terrainScale = 0.05;
        double lakeScale = surfaceLayer.lakeScale();
        int oreValue = 0;
        for (Map.Entry<class_2248, Integer> entry : ores.entrySet()) {
            // Integer division drops weights below 100: weights 150 and 60 add 1 + 0, giving
            // oreScale 1.1 and a faster-varying ore noise.
            oreValue += entry.getValue() / 100;
        }
        double oreScale = 0.1 + oreValue;
        int waterLevel = y - 2;
        double caveScale = 0.2;
        double caveThreshold = 0.3;
        double topCaveScale = 0.075;
        double oreThreshold = 0.3;
        class_2338.class_2339 pos = new class_2338.class_2339();

        for (int x2 = startX; x2 < endX; x2++) {
            for (int z2 = startZ; z2 < endZ; z2++) {
                int dx = x2 - x;
                int dz = z2 - z;
                // Squared distances avoid a root: with radius 20, dx 12 and dz 16 give exactly 400
                // and pass.
                if (dx * dx + dz * dz > radius * radius) continue;

                double terrainNoise = smoothNoise(x2 * terrainScale, z2 * terrainScale, world);
                // Noise lies in 0..1, so for a non-negative heightDiff the column only rises, by
                // up to 2*heightDiff; heightDiff 4 and noise 0.6 give (int) 4.8 = 4.
                int heightOffset = (int) (terrainNoise * (heightDiff * 2));
                int baseY = y + heightOffset;

                double lakeNoise = smoothNoise(x2 * lakeScale, z2 * lakeScale, world);
                // The cut-off spans y-2 to y+3; lakeNoise 0.4 puts it at y, so a column with
                // offset 0 becomes a lake.
                double waterThreshold = waterLevel + lakeNoise * 5;

                double distanceToCenter = Math.sqrt(dx * dx + dz * dz);

                if (baseY <= waterThreshold) {
                    for (int y2 = baseY; y2 > baseY - surfaceLayer.depth(); y2--) {
                        pos.method_10103(x2, y2, z2);


                        double caveNoise = smoothNoise(x2 * caveScale, z2 * caveScale, y2 * caveScale, world);
                        double topCaveNoise = smoothNoise(x2 * topCaveScale, z2 * topCaveScale, y2 * topCaveScale, world);

                        // Air at the surface needs both cave noises below 0.3. The
                        // distanceToCenter < radius test only excludes columns exactly on the rim,
                        // since the circle test kept the rest.
                        if (y2 == baseY) {
                            setIfDifferent(world, pos, surfaceLayer.liquid().method_9564());

                            if (caveNoise < caveThreshold && topCaveNoise < caveThreshold && distanceToCenter < radius)
                                setIfDifferent(world, pos, class_2246.field_10124.method_9564());
                        } else if (y2 > baseY - 8) {
                            // Blocks baseY-1 to baseY-7 take the underwater block; lake columns
                            // get no ores or features.
                            setIfDifferent(world, pos, surfaceLayer.underwater().method_9564());
                            if (caveNoise < caveThreshold && distanceToCenter < radius)
                                setIfDifferent(world, pos, class_2246.field_10124.method_9564());
                        } else {
                            setIfDifferent(world, pos, surfaceLayer.stone().method_9564());
                            if (caveNoise < caveThreshold && distanceToCenter < radius)
                                setIfDifferent(world, pos, class_2246.field_10124.method_9564());
                        }
                    }
                } else {
                    for (int y2 = baseY; y2 > baseY - surfaceLayer.depth(); y2--) {
                        double topCaveNoise = smoothNoise(x2 * topCaveScale, z2 * topCaveScale, y2 * topCaveScale, world);
                        pos.method_10103(x2, y2, z2);

                        double caveNoise = smoothNoise(x2 * caveScale, z2 * caveScale, y2 * caveScale, world);
                        double oreNoise = smoothNoise(x2 * oreScale, z2 * oreScale, y2 * oreScale, world);

                        if (y2 == baseY) {
                            setIfDifferent(world, pos, surfaceLayer.top().method_9564());

                            if (caveNoise < caveThreshold && topCaveNoise < caveThreshold && distanceToCenter < radius)
                                setIfDifferent(world, pos, class_2246.field_10124.method_9564());

                        } else if (y2 > baseY - 5) {
                            // Blocks baseY-1 to baseY-4 take the under block; only the deeper
                            // stone can receive ore.
                            setIfDifferent(world, pos, surfaceLayer.under().method_9564());

                            if (caveNoise < caveThreshold && distanceToCenter < radius)
                                setIfDifferent(world, pos, class_2246.field_10124.method_9564());
                        } else {
                            setIfDifferent(world, pos, surfaceLayer.stone().method_9564());
                            if (oreNoise < oreThreshold) {
                                // Weighted pick of an ore, deterministic per column
                                int totalWeight = 0;
                                for (int weight : ores.values()) totalWeight += weight;
                                // Keyed on baseY, not y2, so each stone block of a column draws
                                // the same r and picks the same ore.
                                int hash = hashCoords(x2, baseY, z2);
                                // r spans 0 to totalWeight inclusive, and the top value picks
                                // nothing. Weights 3 and 7 give r 0..10: 0..2 go to whichever
                                // entry the HashMap iterates first, 3..9 to the other, and 10 to
                                // neither.
                                int r = Math.floorMod(hash, totalWeight + 1);

                                int cumulative = 0;
                                int weight = 0;
                                class_2248 selectedOre = null;
                                for (Map.Entry<class_2248, Integer> entry : ores.entrySet()) {
                                    cumulative += entry.getValue();
                                    if (r < cumulative) {
                                        selectedOre = entry.getKey();
                                        weight = entry.getValue();
                                        break;
                                    }
                                }
                                if (selectedOre != null) {
                                    int oreHash = selectedOre.method_9539().hashCode();
                                    // Masking with 0xF puts the vein centre 0 to 15 blocks toward
                                    // +x, +y and +z, possibly outside this slab.
                                    int offsetX = (hashCoords(x2, y2, z2) ^ oreHash) & 0xF;
                                    int offsetY = (hash(x2, oreHash)) & 0xF;
                                    int offsetZ = (hash(z2, oreHash)) & 0xF;
                                    generateVein(world, x2 + offsetX, y2 + offsetY, z2 + offsetZ, selectedOre, weight / 5, weight / 2);
                                }
                            }
                            // Carved after the vein, so a cave can still turn this stone or ore
                            // block to air.
                            if (caveNoise < caveThreshold && distanceToCenter < radius) {
                                setIfDifferent(world, pos, class_2246.field_10124.method_9564());
                            }
                        }
                        // Runs for every land block, not only stone, so features are also tried at
                        // the surface and under layers.
                        int fTotalWeight = 0;
                        for (int weight : featureList.getFeatures().values()) fTotalWeight += weight;
                        int hash = hashCoords(x2, baseY, z2);
                        // With an empty feature list or all weights zero, r stays 0 and nothing is
                        // selected.
                        int r = fTotalWeight == 0 ? 0 : Math.floorMod(hash, fTotalWeight);
                        int cumulative = 0;
                        Feature selected = null;

                        for (Map.Entry<Feature, Integer> entry : featureList.getFeatures().entrySet()) {
                            cumulative += entry.getValue();
                            // Entries ending at or below r are skipped; from the first range
                            // containing r onward, each entry gets a rarity roll until one
                            // succeeds.
                            if (r >= cumulative) continue;

                            // Each entry gets a fresh Random seeded with x2*z2, so columns sharing
                            // that product share the roll. getRarity must be positive or nextInt
                            // throws, and the default 100 passes 1 time in 100.
                            Random random = new Random((long) x2 * z2);
                            if (random.nextInt(entry.getKey().getRarity()) == 0) {
                                selected = entry.getKey();
                                break;
                            }
                        }

                        // Accepted heights run from baseY + start to baseY + getRange(); the
                        // default IntRange(0, 0) makes both equal baseY, so only the surface block
                        // qualifies.
                        int maxY = 0;
                        if (selected != null) maxY = baseY + selected.yRange().getRange();
                        int minY = 0;
                        if (selected != null) minY = baseY + selected.yRange().start();

                        int minDistance = 5;

                        if (selected != null) {
                            double featureNoise = smoothNoise(x2 * 0.7, z2 * 0.7, y2 * 0.7, world);
                            double featureThreshold = 0.35;

                            if (featureNoise >= featureThreshold && y2 >= minY && y2 <= maxY) {
                                boolean tooClose = false;
                                // Checked with method_19771 and minDistance 5 against every stored
                                // placement, so the scan grows with the number of features.
                                for (class_2338 placedPos : placedFeatures) {
                                    if (pos.method_19771(placedPos, minDistance)) {
                                        tooClose = true;
                                        break;
                                    }
                                }
                                if (!tooClose && selected.areConditionsMet(x2, y2, z2, world, this)) {
                                    selected.place(x2, y2, z2, world, featureNoise);
                                    // A new position is stored because pos is overwritten on the
                                    // next iteration; storing pos itself would keep changing with
                                    // it.
                                    placedFeatures.add(new class_2338(x2, y2, z2));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes between minSize+3 and minSize+maxSize+3 picks around the centre; an ore weight of 20
     * gives bounds 4 and 10, so 7 to 17 picks. Picks can repeat a spot, and only blocks equal to
     * surfaceLayer.stone() become ore.
     */
    public void generateVein(class_1937 world, int centerX, int baseY, int centerZ, class_2248 ore, int minSize, int maxSize) {
        int seed = hashCoords(centerX, baseY, centerZ);
        int veinSize = minSize + Math.abs(hash(seed, 0)) % (maxSize + 1) + 3;
        for (int i = 0; i < veinSize; i++) {
            // Salts i*3+1 to i*3+3 give each pick its own three hashes, with salt 0 used for the
            // size. Offsets fall in -2..2 except for a hash of Integer.MIN_VALUE, where Math.abs
            // stays negative.
            int dx = centerX + (Math.abs(hash(seed, (i * 3) + 1)) % 5) - 2;
            int dy = baseY + (Math.abs(hash(seed, (i * 3) + 2)) % 5) - 2;
            int dz = centerZ + (Math.abs(hash(seed, (i * 3) + 3)) % 5) - 2;

            class_2338 pos = new class_2338(dx, dy, dz);
            class_2248 blockAt = world.method_8320(pos).method_26204();
            if (blockAt == surfaceLayer.stone()) {
                world.method_8652(pos, ore.method_9564(), 3);
            }
        }
    }

    // Xorshift mix of seed and salt
    int hash(int seed, int salt) {
        // Java's >> keeps the sign bit, so results can be negative; callers take Math.abs or mask
        // with 0xF.
        int h = seed ^ salt;
        h ^= (h << 13);
        h ^= (h >> 17);
        h ^= (h << 5);
        return h;
    }

    // Trilinear interpolation of lattice noise
    private double smoothNoise(double x, double z, double y, class_1937 world) {
        // Arguments come as x, z, y, matching every caller's order; blending eight corner values
        // that lie in 0..1 keeps the result in 0..1.
        int x0 = (int) Math.floor(x);
        int x1 = x0 + 1;
        int z0 = (int) Math.floor(z);
        int z1 = z0 + 1;
        int y0 = (int) Math.floor(y);
        int y1 = y0 + 1;
        double sx = fade(x - x0);
        double sy = fade(y - y0);
        double sz = fade(z - z0);

        double n000 = random3D(x0, y0, z0, world);
        double n100 = random3D(x1, y0, z0, world);
        double n010 = random3D(x0, y1, z0, world);
        double n110 = random3D(x1, y1, z0, world);
        double n001 = random3D(x0, y0, z1, world);
        double n101 = random3D(x1, y0, z1, world);
        double n011 = random3D(x0, y1, z1, world);
        double n111 = random3D(x1, y1, z1, world);

        double ix0 = lerp(n000, n100, sx);
        double ix1 = lerp(n010, n110, sx);
        double ix2 = lerp(n001, n101, sx);
        double ix3 = lerp(n011, n111, sx);

        double iy0 = lerp(ix0, ix1, sy);
        double iy1 = lerp(ix2, ix3, sy);

        return lerp(iy0, iy1, sz);
    }

    /**
     * Reads the world seed and casts it to int, keeping its low 32 bits, on each of the eight
     * calls per sample; other worlds use 12345. Masking with 0x7fffffff and dividing by
     * Integer.MAX_VALUE maps the wrapped product into 0..1.
     */
    private double random3D(int x, int y, int z, class_1937 world) {
        int seed = 12345;
        if (world instanceof class_3218 serverWorld) {
            seed = (int) serverWorld.method_8412();
        }

        int h = x * 374761393 + y * 668265263 + z * 862713109 + seed;
        h = (h ^ (h >> 13)) * 1274126177;
        return ((h ^ (h >> 16)) & 0x7fffffff) / (double) Integer.MAX_VALUE;
    }

    /**
     * Writes only on a class_3218 world, only for y in [method_31607, method_31600), only when
     * method_22340 holds and only when the state differs, using flag 3. A failed write is logged
     * and swallowed, so generation carries on.
     */
    private void setIfDifferent(class_1937 world, class_2338 pos, class_2680 state) {
        if (!(world instanceof class_3218 serverWorld)) return;

        int y = pos.method_10264();
        int bottomY = serverWorld.method_31607();
        int topY = serverWorld.method_31600();

        if (y < bottomY || y >= topY) return;

        if (!serverWorld.method_22340(pos)) return;

        class_2680 existing = serverWorld.method_8320(pos);
        if (!existing.equals(state)) {
            try {
                serverWorld.method_8652(pos, state, 3);
            } catch (Exception e) {
                ObsidianTools.LOGGER.error("Error setting block at " + pos + ": " + e.getMessage(), e);
            }
        }
    }

    // Bilinear interpolation of lattice noise
    private double smoothNoise(double x, double z, class_1937 world) {
        int x0 = (int) Math.floor(x);
        int x1 = x0 + 1;
        int z0 = (int) Math.floor(z);
        int z1 = z0 + 1;

        double sx = fade(x - x0);
        double sz = fade(z - z0);

        double n00 = random2D(x0, z0, world);
        double n10 = random2D(x1, z0, world);
        double n01 = random2D(x0, z1, world);
        double n11 = random2D(x1, z1, world);

        double ix0 = lerp(n00, n10, sx);
        double ix1 = lerp(n01, n11, sx);

        return lerp(ix0, ix1, sz);
    }


    /**
     * Same mixing as random3D with z in the y slot, so random2D(a, b) equals random3D(a, b, 0).
     */
    private double random2D(int x, int z, class_1937 world) {
        int seed = 12345;

        if (world instanceof class_3218 serverWorld) {
            seed = (int) serverWorld.method_8412();
        }

        int h = x * 374761393 + z * 668265263 + seed;
        h = (h ^ (h >> 13)) * 1274126177;
        return ((h ^ (h >> 16)) & 0x7fffffff) / (double) Integer.MAX_VALUE;
    }

    /**
     * Computes 6t^5 - 15t^4 + 10t^3, which gives 0 at 0, 0.5 at 0.5 and 1 at 1, with zero slope at
     * both ends so neighbouring cells join smoothly.
     */
    private double fade(double t) {
        return t * t * t * (t * (t * 6 - 15) + 10);
    }

    private double lerp(double a, double b, double t) {
        return a + t * (b - a);
    }

    /**
     * Uses the constant 12345 rather than the world seed, so ore and feature picks for a
     * coordinate are alike in every world. Results may be negative, hence floorMod and masking at
     * its callers.
     */
    private int hashCoords(int x, int y, int z) {
        int h = x * 374761393 + y * 668265263 + z * Integer.MAX_VALUE + 12345;
        h = (h ^ (h >> 13)) * 1274126177;
        return h ^ (h >> 16);
    }
}
