/*
 * Tests the wasteland in the End world from TestGame, sharing the mod's queue
 * ObsidianTools.worldTick.placementTasks and reading regions back from BiomePlacementState. Rare
 * chunks are found by calling class_3215's smoothNoise through reflection with the same scaling
 * the rule uses. Players made by visit are discarded after each test, and spawnedWithin watches
 * entities appear tick by tick.
 */
package net.alritro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.alritro.api.BiomePlacement;
import net.alritro.api.BiomePlacementState;
import net.alritro.api.FeatureList;
import net.alritro.api.MobSpawns;
import net.alritro.api.OreList;
import net.alritro.api.PlacementTask;
import net.alritro.registry.BiomeList;
import net.alritro.registry.ModBlocks;
import net.alritro.registry.ModEntities;
import net.fabricmc.loader.host.Host;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2861;
import net.minecraft.class_2960;
import net.minecraft.class_3215;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3230;
import net.minecraft.class_5218;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The wasteland biome's placement and saved state, End feature suppression
 * and the wasteland's mob spawning.
 */
class WastelandTest {
	private final class_3218 end = TestGame.world(class_1937.field_25181);
	private final List<class_3222> visitors = new ArrayList<>();

	@AfterEach
	void leave() {
		// Discards every visitor, then runs one tick before the next test.
		visitors.forEach(class_1297::discard);
		TestGame.ticks(1);
	}

	private class_3222 visit(double x, double y, double z) {
		class_3222 player = new class_3222(end);
		player.method_5814(x, y, z);
		end.method_8649(player);
		visitors.add(player);
		return player;
	}

	private static boolean rare(Method noise, int cx, int cz, long seed) throws Exception {
		double value = (double) noise.invoke(null, cx * 16 * 0.02, cz * 16 * 0.02, seed);
		// True when the sample lies within 0.000025 of 0.5: 0.50002 gives 0.99996 and passes,
		// while 0.5001 gives 0.9998 and fails.
		return 1.0 - Math.abs(value - 0.5) * 2 > 0.99995;
	}

	private static Method noise() throws Exception {
		Method noise = class_3215.class.getDeclaredMethod("smoothNoise", double.class, double.class, long.class);
		// It is invoked later with a null receiver, so it must be static; setAccessible lifts the
		// access check.
		noise.setAccessible(true);
		return noise;
	}

	/** A chunk more than 600 blocks out that passes the mod's rarity rule, with no other such chunk near it. */
	private static class_1923 rareChunk(long seed) throws Exception {
		Method noise = noise();
		// Starting at cx 40 puts the chunk at 640 blocks or more; the outer loop has no bound and
		// ends only by returning.
		for (int cx = 40; ; cx++) {
			for (int cz = 0; cz < 400; cz++) {
				if (!rare(noise, cx, cz, seed)) continue;
				int near = 0;
				for (int dx = -9; dx <= 9; dx++)
					for (int dz = -9; dz <= 9; dz++)
						if (rare(noise, cx + dx, cz + dz, seed)) near++;
				// The 19 by 19 window counts the candidate too, so 1 means no other rare chunk
				// within 9 chunks on either axis.
				if (near == 1) return new class_1923(cx, cz);
			}
		}
	}

	@Test
	void rareFarEndChunkQueuesOnePlacementThatGrowsTheWasteland() throws Exception {
		List<PlacementTask> tasks = ObsidianTools.worldTick.placementTasks;
		BiomePlacementState state = BiomePlacementState.get(end);
		class_1923 chunk = rareChunk(end.method_8412());
		// These two pre-queued tasks must also be drained within the 3 ticks after the visit.
		tasks.add(new PlacementTask(BiomeList.wasteland, 0, 0, 0, 8, end));
		tasks.add(new PlacementTask(BiomeList.wasteland, 0, 0, 0, 8, end));
		visit(chunk.method_8326() + 8, 160, chunk.method_8328() + 8);
		TestGame.ticks(3);
		assertTrue(state.hasProcessedChunk(class_1937.field_25181, chunk));
		assertTrue(tasks.isEmpty());

		end.method_14176(null, true, false);
		// The method_14176 call clears the processed mark, and one tick then queues exactly one
		// task for the chunk again.
		assertFalse(state.hasProcessedChunk(class_1937.field_25181, chunk));
		TestGame.ticks(1);
		assertEquals(1, tasks.size());
		for (int i = 0; i < 200 && !tasks.isEmpty(); i++) TestGame.ticks(1);
		assertTrue(tasks.isEmpty());

		BiomePlacementState.BiomeRegion region = state.getBiomeAt(new class_2338(chunk.method_8326(), 100, chunk.method_8328())).orElseThrow();
		class_2338 center = region.center;
		double height = (double) noise().invoke(null, chunk.method_8326() * 0.3, chunk.method_8328() * 0.3, end.method_8412());
		// The centre's height is noise at method_8326() and method_8328() times 0.3, scaled by 10
		// and truncated: a sample of 0.47 gives 100 + 4 = 104.
		assertEquals(new class_2338(chunk.method_8326(), 100 + (int) (height * 10), chunk.method_8328()), center);
		assertEquals(new class_2960("obsidian-tools", "wasteland"), region.biomeId);
		assertTrue(region.nsp && region.radius >= 27);
		assertEquals(34, region.mobSpawns.getSpawns().get(class_1299.field_6099));
		// A point exactly radius blocks along x is inside the region; one block further is
		// outside.
		assertTrue(state.getBiomeAt(center.method_10069(region.radius, 0, 0)).isPresent());
		assertTrue(state.getBiomeAt(center.method_10069(region.radius + 1, 0, 0)).isEmpty());
		Set<Object> found = new HashSet<>();
		for (int x = -16; x < 16; x++)
			for (int z = -16; z < 16; z++)
				for (int y = 60; y < 150; y++) found.add(end.method_8320(center.method_10069(x, y - 100, z)).method_26204());
		assertTrue(found.containsAll(List.of(ModBlocks.FESTERED_NYLIUM, class_2246.field_10471)), found.toString());

		class_2487 nbt = state.method_75(new class_2487());
		// Writing, reading back with fromNbt and writing again must give the same string.
		assertEquals(nbt.method_10714(), BiomePlacementState.fromNbt(nbt).method_75(new class_2487()).method_10714());

		Path regionDir = Host.server.method_27050(class_5218.field_24188).resolve("DIM1/region");
		// Region files hold 32 by 32 chunks, so each chunk coordinate is shifted right by 5: 45
		// gives 1 and -1 gives -1. A chunk marked stored must count as processed after the reload,
		// with no task queued.
		new class_2861(regionDir.resolve("r." + (chunk.field_9181 >> 5) + "." + (chunk.field_9180 >> 5) + ".mca"), regionDir, true).markStored(chunk);
		end.method_14176(null, true, false);
		TestGame.ticks(1);
		assertTrue(tasks.isEmpty() && state.hasProcessedChunk(class_1937.field_25181, chunk));
		Host.server.stop();
		// Stopping the server must clear the mark.
		assertFalse(state.hasProcessedChunk(class_1937.field_25181, chunk));
	}

	private boolean built(int x, int z) {
		for (int y = 40; y < 160; y++) if (!end.method_8320(new class_2338(x, y, z)).method_26215()) return true;
		return false;
	}

	@Test
	void placementLoadsTheChunksOfItsSlabsAndReachesTheCircleEdges() {
		int x0 = 20000, z0 = 20000;
		List<PlacementTask> tasks = ObsidianTools.worldTick.placementTasks;
		tasks.add(new PlacementTask(BiomeList.wasteland, x0, 100, z0, 244, end));
		TestGame.ticks(2);
		// After only 2 ticks and before any visit, this point, about 114 blocks from the task's x
		// and z (sqrt(30² + 110²)), must be built from chunks the placement loads itself.
		assertTrue(built(x0 - 30, z0 - 110));
		visit(x0 + 0.5, 160, z0 + 0.5);
		while (!tasks.isEmpty()) TestGame.ticks(1);
		// After draining, points 120 blocks out on both axes must be built.
		assertTrue(built(x0 + 120, z0) && built(x0, z0 + 120));

		visit(-x0 + 0.5, 160, -z0 + 0.5);
		TestGame.ticks(1);
		tasks.add(new PlacementTask(new BiomePlacement(BiomeList.wasteland.surfaceLayer, new OreList(), new class_2960("obsidian-tools", "bare"), new MobSpawns(), new FeatureList(), false, 20, false), -x0, 100, -z0, 16, end));
		while (!tasks.isEmpty()) TestGame.ticks(1);
		assertTrue(built(-x0, -z0));
	}

	private static boolean hasPillar(class_3218 world, class_1923 chunk) {
		return world.method_8320(chunk.method_33943(65)).method_27852(class_2246.field_9987);
	}

	@Test
	void endFeaturesAreSuppressedBeyond500Blocks() {
		// A ticket keeps chunk (3, 3), 48 blocks out on each axis, loaded; the visitor at x 640
		// stands in chunk (40, 0), beyond 500 blocks, where the pillar must be missing, while the
		// overworld's chunk (0, 0) keeps it.
		end.method_14178().method_17297(class_3230.method_20628("test", Long::compare, 2), new class_1923(3, 3), 0, 0L);
		visit(640, 160, 8);
		TestGame.ticks(1);
		assertTrue(hasPillar(end, new class_1923(3, 3)));
		assertFalse(hasPillar(end, new class_1923(40, 0)));
		assertTrue(hasPillar(TestGame.overworld(), new class_1923(0, 0)));
	}

	@Test
	void wastelandSpawnsItsMobsAroundPlayersOnGroundInsideRegions() {
		int x0 = -5000, y0 = 100, z0 = 5000;
		// A 141 by 141 floor of field_10471 lies at y0; before any region is added, 100 ticks must
		// spawn nothing.
		for (int x = -70; x <= 70; x++)
			for (int z = -70; z <= 70; z++) end.method_8501(new class_2338(x0 + x, y0, z0 + z), class_2246.field_10471.method_9564());
		class_3222 player = visit(x0 + 0.5, y0 + 1, z0 + 0.5);
		assertTrue(spawnedWithin(player, 100).isEmpty());

		BiomePlacementState.get(end).addBiome(new class_2960("obsidian-tools", "wasteland"), new class_2338(x0, y0, z0), 200, wastelandSpawns(), true);
		Set<class_1299<?>> types = new HashSet<>();
		// Rounds of 100 ticks run until all three types appear, at most 40; each spawn must be at
		// least about 23 blocks away horizontally, within 64.5 on each axis, and stand at y0 + 1.
		for (int i = 0; i < 40 && types.size() < 3; i++) {
			for (class_1297 mob : spawnedWithin(player, 100)) {
				types.add(mob.getType());
				double dx = mob.method_23317() - player.method_23317(), dz = mob.method_23321() - player.method_23321();
				assertTrue(Math.sqrt(dx * dx + dz * dz) >= 22.9 && Math.abs(dx) <= 64.5 && Math.abs(dz) <= 64.5);
				assertEquals(y0 + 1, mob.method_23318());
			}
		}
		assertEquals(Set.of(ModEntities.BLOOD_SLIME, ModEntities.BLACK_BLAZE, class_1299.field_6099), types);

		// With 71 rabbits at the player no other mob may appear; allMatch is also true when
		// nothing appears at all.
		for (int i = 0; i < 71; i++) TestGame.spawn(class_1299.RABBIT, end, x0 + 0.5, y0 + 1, z0 + 0.5);
		assertTrue(spawnedWithin(player, 100).stream().allMatch(e -> e.getType() == class_1299.RABBIT));
		end.getEntities().removeIf(e -> e.getType() == class_1299.RABBIT);
	}

	private static net.alritro.api.MobSpawns wastelandSpawns() {
		return new net.alritro.api.MobSpawns().add(ModEntities.BLOOD_SLIME, 1).add(ModEntities.BLACK_BLAZE, 3).add(class_1299.field_6099, 34);
	}

	/** The entities that appear over the given ticks; each is taken away again once seen. */
	private List<class_1297> spawnedWithin(class_3222 player, int ticks) {
		List<class_1297> spawned = new ArrayList<>();
		for (int i = 0; i < ticks; i++) {
			// Copied before the tick, so newcomers are found by difference.
			Set<class_1297> before = new HashSet<>(end.getEntities());
			TestGame.ticks(1);
			for (class_1297 e : end.getEntities()) {
				if (!before.contains(e)) spawned.add(e);
			}
			// Non-rabbits are discarded each tick and never reach a later snapshot; rabbits stay,
			// including any crowd the caller placed.
			spawned.forEach(e -> { if (e.getType() != class_1299.RABBIT) e.discard(); });
		}
		return spawned;
	}
}
