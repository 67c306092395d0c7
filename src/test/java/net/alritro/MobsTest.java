/*
 * Tests the mod's three mobs, the killer bunny and the changes to vanilla mob goals in the shared
 * overworld, giving each case its own coordinates and removing every entity but the test player
 * afterwards. Behaviour is driven by ticking the game and then reading targets, velocity, health
 * and goal lists, the last through the PathAwareEntityAccessor mixin. Several cases write an
 * entity to NBT and read it into a fresh one to show that fields survive saving.
 */
package net.alritro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.alritro.entity.BlackBlazeEntity;
import net.alritro.entity.BloodSlimeEntity;
import net.alritro.entity.RedirectorEntity;
import net.alritro.mixin.PathAwareEntityAccessor;
import net.alritro.registry.ModEntities;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1321;
import net.minecraft.class_1352;
import net.minecraft.class_1366;
import net.minecraft.class_1374;
import net.minecraft.class_1439;
import net.minecraft.class_1463;
import net.minecraft.class_1545;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_4135;
import net.minecraft.class_5134;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The blood slime, black blaze, redirector, killer bunny and the vanilla mob changes.
 */
class MobsTest {
	private final class_3218 world = TestGame.overworld();

	@AfterEach
	void clear() {
		world.getEntities().removeIf(e -> e != TestGame.player());
	}

	/**
	 * Turns the looker so its view from method_33571 passes through point: yaw is atan2(dz, dx) in
	 * degrees minus 90, so a point along +z gives yaw 0, and pitch is negated, so a point above
	 * gives a negative pitch.
	 */
	private static void lookAt(class_1297 looker, class_243 point) {
		class_243 d = point.method_1020(looker.method_33571());
		looker.method_36456((float) Math.toDegrees(Math.atan2(d.field_1350, d.field_1352)) - 90);
		looker.method_36457((float) -Math.toDegrees(Math.atan2(d.field_1351, Math.hypot(d.field_1352, d.field_1350))));
	}

	@Test
	void bloodSlimeGrowsWithEachKill() {
		BloodSlimeEntity slime = TestGame.spawn(ModEntities.BLOOD_SLIME, world, 300, 64, 300);
		// Each rabbit killed raises the size by one from 1; at size s health and the attribute
		// read 7s and the box is 0.6s wide, so 14 and 1.2 at size 2.
		for (int size = 2; size <= 3; size++) {
			slime.method_6121(TestGame.spawn(class_1299.RABBIT, world, 300, 64, 300.5));
			assertEquals(size, slime.getSize());
			assertEquals(7 * size, slime.method_26825(class_5134.field_23716));
			assertEquals(7 * size, slime.method_6032());
			assertEquals(0.6 * size, slime.method_5829().maxX - slime.method_5829().minX, 1e-5);
		}
		// Writing, reading into a fresh slime and writing again must keep size 3 and the same
		// Cooldown value.
		class_2487 nbt = new class_2487();
		slime.method_5652(nbt);
		BloodSlimeEntity copy = ModEntities.BLOOD_SLIME.method_5883(world);
		copy.method_5749(nbt);
		class_2487 again = new class_2487();
		copy.method_5652(again);
		assertEquals(3, copy.getSize());
		assertEquals(nbt.method_10550("Cooldown"), again.method_10550("Cooldown"));
	}

	@Test
	void bloodSlimeChasesAndHitsItsTargetButNotACreativePlayer() {
		BloodSlimeEntity slime = TestGame.spawn(ModEntities.BLOOD_SLIME, world, 300, 64, 300);
		class_1439 golem = TestGame.spawn(class_1299.IRON_GOLEM, world, 305, 64, 300);
		slime.method_5980(golem);
		TestGame.ticks(1);
		// With the golem 5 blocks along +x, one tick moves the slime +x, pitches it toward the
		// golem's method_5751 height less 1/3 over those 5 blocks, and leaves its look with no z
		// part.
		assertTrue(slime.method_18798().field_1352 > 0);
		assertEquals(-Math.toDegrees(Math.atan2(golem.method_5751() - 1 / 3.0, 5)), slime.method_36455(), 1e-3);
		assertEquals(0, slime.method_5828(1).method_1029().field_1350, 1e-4);
		double speed = slime.method_18798().length();
		// With the golem moved to half a block away, the slime's speed must rise above the speed
		// it had from 5 blocks.
		golem.method_5814(slime.method_23317() + 0.5, 64, 300);
		TestGame.ticks(1);
		assertTrue(slime.method_18798().length() > speed);
		for (int i = 0; i < 20; i++) {
			golem.method_5814(slime.method_23317() + 0.5, slime.method_23318(), slime.method_23321());
			TestGame.ticks(1);
		}
		// Twenty ticks next to the slime must cost the golem 8 of its 100 health, written as two
		// hits of 4.
		assertEquals(100 - 2 * 4, golem.method_6032());

		class_3222 creative = new class_3222(world);
		creative.setCreative(true);
		slime.method_5980(creative);
		TestGame.ticks(1);
		// A creative player set as target is dropped within one tick.
		assertNull(slime.method_5968());
	}

	@Test
	void bloodSlimesWithoutTargetTurnOnAPlayerWhoHurtsSomething() {
		class_3222 player = TestGame.player();
		BloodSlimeEntity idle = TestGame.spawn(ModEntities.BLOOD_SLIME, world, 350, 64, 340);
		BloodSlimeEntity busy = TestGame.spawn(ModEntities.BLOOD_SLIME, world, 350, 64, 360);
		BloodSlimeEntity far = TestGame.spawn(ModEntities.BLOOD_SLIME, world, 350, 64, 420);
		class_1439 golem = TestGame.spawn(class_1299.IRON_GOLEM, world, 380, 64, 380);
		busy.method_5980(golem);
		class_1463 rabbit = TestGame.spawn(class_1299.RABBIT, world, 350, 64, 350);
		// One hurt rabbit sets the idle slime 10 blocks away on the player, leaves the busy slime
		// on its golem and leaves the slime 70 blocks away without a target.
		rabbit.method_5643(class_1282.attackBy(player), 1);
		assertEquals(player, idle.method_5968());
		assertEquals(golem, busy.method_5968());
		assertNull(far.method_5968());
	}

	@Test
	void blackBlazeShieldBlocksHitsFromTheFront() {
		BlackBlazeEntity blaze = TestGame.spawn(ModEntities.BLACK_BLAZE, world, 400, 64, 400);
		class_3222 attacker = new class_3222(world);
		assertEquals(135, blaze.getShield());
		attacker.method_5814(400, 64, 403);
		// Attacks from the +z side hit the shield: 7.4 damage takes it from 135 to 128 and health
		// stays at 100.
		blaze.method_5643(class_1282.attackBy(attacker), 7.4f);
		assertEquals(100, blaze.method_6032());
		assertEquals(128, blaze.getShield());

		attacker.method_5814(400, 64, 397);
		// From the -z side the same blow reaches health.
		blaze.method_5643(class_1282.attackBy(attacker), 5);
		assertEquals(95, blaze.method_6032());

		attacker.method_5814(400, 67, 404);
		lookAt(attacker, blaze.method_33571());
		// From 3 above and 4 out on the +z side, looking at the blaze, the hit gets through too,
		// so height also decides whether the shield blocks.
		blaze.method_5643(class_1282.attackBy(attacker), 5);
		assertEquals(90, blaze.method_6032());

		attacker.method_5814(400, 64, 403);
		// A 128 hit empties the shield, after which hits from +z reach health: 90 less 5 gives 85.
		blaze.method_5643(class_1282.attackBy(attacker), 128);
		assertEquals(0, blaze.getShield());
		blaze.method_5643(class_1282.attackBy(attacker), 5);
		assertEquals(85, blaze.method_6032());
	}

	@Test
	void blackBlazeCallsBlazesAtTimer300AndChasesItsTarget() {
		BlackBlazeEntity blaze = TestGame.spawn(ModEntities.BLACK_BLAZE, world, 500, 64, 500);
		class_3222 target = new class_3222(world);
		target.method_5814(506, 64, 500);
		world.method_8649(target);
		class_1545 called = TestGame.spawn(class_1299.field_6099, world, 600, 64, 500);
		class_1545 weak = TestGame.spawn(class_1299.field_6099, world, 520, 64, 500);
		weak.method_6033(3);
		class_2487 nbt = new class_2487();
		nbt.method_10569("Shield", 135);
		// Starting at 299, two ticks take the timer through 300, where blazes are called, and on
		// to -149.
		nbt.method_10569("BlazeTimer", 299);
		blaze.method_5749(nbt);
		blaze.method_5980(target);
		TestGame.ticks(2);
		assertEquals(target, called.method_5968());
		// The blaze with health 3 is not called although it is nearer than the one 100 blocks
		// away.
		assertNull(weak.method_5968());
		assertEquals(-149, blaze.getBlazeTimer());
		double x = blaze.method_23317();
		TestGame.ticks(10);
		// While the timer is negative, ten ticks move the blaze less than 0.5 along x.
		assertEquals(x, blaze.method_23317(), 0.5);

		TestGame.ticks(160);
		assertTrue(blaze.getBlazeTimer() > 0);
		assertTrue(target.method_6032() < 20);
		// 160 ticks later the timer is positive, the target has lost health and the blaze has
		// closed in past x 504.
		assertTrue(blaze.method_23317() > 504);

		class_2487 saved = new class_2487();
		blaze.method_5652(saved);
		BlackBlazeEntity copy = ModEntities.BLACK_BLAZE.method_5883(world);
		copy.method_5749(saved);
		// Shield and timer must match after writing and reading into a fresh blaze.
		assertEquals(List.of(blaze.getShield(), blaze.getBlazeTimer()), List.of(copy.getShield(), copy.getBlazeTimer()));
	}

	@Test
	void redirectorTurnsTowardItsTargetAndSendsOtherMobsAtIt() {
		RedirectorEntity redirector = TestGame.spawn(ModEntities.REDIRECTOR, world, 700, 64, 700);
		class_1439 golem = TestGame.spawn(class_1299.IRON_GOLEM, world, 710, 64, 700);
		class_1463 rabbit = TestGame.spawn(class_1299.RABBIT, world, 690, 64, 690);
		class_1321 wolf = TestGame.spawn(class_1299.WOLF, world, 690, 64, 710);
		wolf.setOwner(golem);
		wolf.method_5980(rabbit);
		redirector.setCustomYaw(90);
		TestGame.ticks(1);
		assertEquals(golem, redirector.method_5968());
		// The redirector takes the golem as target and one tick turns its custom yaw from 90 to
		// 87.7, while the rabbit is not yet sent anywhere.
		assertEquals(87.7f, redirector.getCustomYaw(), 1e-4);
		assertNull(rabbit.method_5968());

		redirector.setCustomYaw(44);
		TestGame.ticks(1);
		// Only after the yaw is set to 44 is the rabbit sent at the golem; the wolf keeps chasing
		// the rabbit, and the golem is not set on itself.
		assertEquals(golem, rabbit.method_5968());
		assertEquals(rabbit, wolf.method_5968());
		assertNotEquals(golem, golem.method_5968());
	}

	@Test
	void redirectorSpawnsInOverworldBiomesOnTheGround() {
		for (class_1937 w : List.of(world, TestGame.world(class_1937.field_25180), TestGame.world(class_1937.field_25181))) {
			List<class_1959.SpawnEntry> monsters = w.biome.spawns.getOrDefault(class_1311.field_6302, List.of());
			// Only the overworld's biome lists the redirector entry with weight 5 and group size 1
			// to 1.
			assertEquals(w == world, monsters.contains(new class_1959.SpawnEntry(ModEntities.REDIRECTOR, 5, 1, 1)), w.biome.id.toString());
		}
		class_1317.Entry<?> rule = class_1317.RESTRICTIONS.get(ModEntities.REDIRECTOR);
		assertEquals(class_1317.class_1319.field_6317, rule.location());
		assertEquals(class_2902.class_2903.field_13203, rule.heightmap());
	}

	@Test
	void aboutOneRabbitIn128BecomesAKillerBunny() {
		int killers = 0;
		// At one in 128, 4096 spawns would give 32 killers; the bounds of 8 and 64 leave room for
		// chance.
		for (int i = 0; i < 4096; i++) {
			class_1463 rabbit = class_1299.RABBIT.spawn(world, new class_2338(800, 64, 800), class_3730.NATURAL);
			if (rabbit.getVariant() == class_1463.class_7990.field_41567) killers++;
		}
		assertTrue(killers > 8 && killers < 64, "killers: " + killers);
	}

	/**
	 * Goals registered at the given priority, in selector order.
	 */
	private static List<class_1352> goals(class_1308 mob, int priority) {
		return ((PathAwareEntityAccessor) mob).getGoalSelector().method_35115().stream().filter(g -> g.getPriority() == priority).map(class_4135::method_19058).toList();
	}

	/**
	 * True if any goal is a class_1374, which the rabbit loses and the llama keeps.
	 */
	private static boolean escapes(class_1308 mob) {
		return ((PathAwareEntityAccessor) mob).getGoalSelector().method_35115().stream().anyMatch(g -> g.method_19058() instanceof class_1374);
	}

	@Test
	void pathAwareMobsOtherThanLlamasAndHostilesFightInsteadOfFleeing() {
		class_1463 rabbit = class_1299.RABBIT.method_5883(world);
		assertFalse(escapes(rabbit));
		// The rabbit gains a class_1366 at priority 0; the llama and the hostile black blaze get
		// nothing at that priority.
		assertTrue(goals(rabbit, 0).get(0) instanceof class_1366);
		class_1308 llama = class_1299.LLAMA.method_5883(world);
		assertTrue(escapes(llama));
		assertTrue(goals(llama, 0).isEmpty());
		assertTrue(goals(ModEntities.BLACK_BLAZE.method_5883(world), 0).isEmpty());
	}
}
