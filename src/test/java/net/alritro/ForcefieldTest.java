/*
 * Exercises forcefields through the shared ForcefieldManager.FORCEFIELDS list: the outward push on
 * entities inside, stopping mobs that walk into them, the countdown on client ticks, drawing, the
 * generator block that keeps one alive, and which entity types count as ender and are left alone.
 * Fields come from the command, from addForcefield directly or from a placed generator, and each
 * test uses its own distant coordinates. After each test, clear empties the list, unpauses the
 * client, removes every entity but the server player and puts that player back at 0.5, 100, 0.5.
 */
package net.alritro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.alritro.entity.BloodSlimeEntity;
import net.alritro.entity.RedirectorEntity;
import net.alritro.registry.ModBlocks;
import net.alritro.registry.ModEntities;
import net.alritro.registry.ModRenderLayers;
import net.alritro.util.EntityClassification;
import net.alritro.util.client.ForcefieldManager;
import net.alritro.util.client.ParticlePos;
import net.fabricmc.loader.host.Host;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1560;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_4597;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Forcefields push, block paths, expire, are drawn; the generator.
 */
class ForcefieldTest {
	private final class_3218 world = TestGame.overworld();

	@AfterEach
	void clear() {
		ForcefieldManager.FORCEFIELDS.clear();
		Host.client.setPaused(false);
		world.getEntities().removeIf(e -> e != Host.server.player);
		Host.server.player.method_5814(0.5, 100, 0.5);
	}

	/**
	 * Velocity component along the unit vector from the centre to the entity's mid-height, so
	 * positive means moving outward; an entity moving straight away at 1.2 reads 1.2.
	 */
	private static double radialSpeed(class_1297 e, class_243 center) {
		class_243 mid = e.method_19538().method_1031(0, e.method_17682() / 2, 0);
		return e.method_18798().method_1026(mid.method_1020(center).method_1029());
	}

	@Test
	void fieldPushesNonEnderEntitiesAndTntOutward() {
		// The player is moved far from the field at the origin so the field does not reach it.
		Host.server.player.method_5814(1000.5, 100, 0.5);
		TestGame.command("forcefield 0 64 0 100");
		class_243 center = new class_243(0, 64, 0);
		RedirectorEntity redirector = TestGame.spawn(ModEntities.REDIRECTOR, world, 1, 63, 0.5);
		class_1541 tnt = TestGame.spawn(class_1299.TNT, world, -1, 63.5, -1);
		BloodSlimeEntity slime = TestGame.spawn(ModEntities.BLOOD_SLIME, world, 0, 63, 1);
		class_1560 enderman = TestGame.spawn(class_1299.ENDERMAN, world, 1, 63, 1);
		// TNT whose middle sits exactly on the centre has no outward direction and gets no push.
		class_1541 centred = TestGame.spawn(class_1299.TNT, world, 0, 64 - (double) (class_1299.TNT.getDimensions().height() / 2.0f), 0);
		// A size-5 field spans 2.5 on each side of its centre, so x 3 is outside while the
		// redirector at x 1 is inside.
		class_1541 outside = TestGame.spawn(class_1299.TNT, world, 3, 63, 0);
		TestGame.ticks(1);
		assertEquals(1.2, radialSpeed(redirector, center), 1e-6);
		assertEquals(1.2, tnt.method_18798().length(), 1e-6);
		// For the TNT the whole speed of 1.2 is also radial, so the push points straight away from
		// the centre.
		assertEquals(1.2, radialSpeed(tnt, center), 1e-6);
		// The blood slime and enderman are exempt as ender types, as
		// enderClassificationListsTheEnderTypes lists.
		for (class_1297 still : List.of(slime, enderman, centred, outside)) {
			assertEquals(0, still.method_18798().length(), still.getType().toString());
		}
	}

	@Test
	void fieldsCountDownOnClientTicksUnlessPaused() {
		// A 3-tick field: paused ticks leave it, two unpaused ticks leave it in place, and the
		// third removes it.
		ForcefieldManager.addForcefield(new ParticlePos(500, 64, 500), 3, 5, false);
		Host.client.setPaused(true);
		Host.client.tick();
		Host.client.tick();
		assertEquals(1, ForcefieldManager.FORCEFIELDS.size());
		Host.client.setPaused(false);
		Host.client.tick();
		Host.client.tick();
		assertEquals(1, ForcefieldManager.FORCEFIELDS.size());
		Host.client.tick();
		assertTrue(ForcefieldManager.FORCEFIELDS.isEmpty());
	}

	@Test
	void fieldsBlockTheWalkOfNonEnderMobs() {
		// The field's faces lie at x 297.5 and 302.5, so the wolf must stop short, between 295 and
		// 297, while the enderman walks through past 306.
		ForcefieldManager.addForcefield(new ParticlePos(300, 64, 300), 1000, 5, false);
		class_1308 wolf = TestGame.spawn(class_1299.WOLF, world, 293.5, 64, 300.5);
		class_1308 enderman = TestGame.spawn(class_1299.ENDERMAN, world, 293.5, 64, 299.5);
		double furthest = 0;
		// Each mob heads for x 307.5 on its own z, so its route crosses the field along x.
		for (class_1308 mob : List.of(wolf, enderman)) mob.method_5942().startMovingTo(307.5, 64, mob.method_23321(), 1);
		for (int i = 0; i < 40; i++) {
			TestGame.ticks(1);
			furthest = Math.max(furthest, wolf.method_23317());
		}
		assertTrue(furthest < 297 && furthest > 295, "wolf reached " + furthest);
		assertTrue(enderman.method_23317() > 306, "enderman at " + enderman.method_23317());
	}

	@Test
	void eachFieldIsDrawnAsATranslucentBlueBox() {
		Host.server.player.method_5814(8, 64 - Host.server.player.method_5751(), 10);
		ForcefieldManager.addForcefield(new ParticlePos(10, 64, 10), 100, 5, false);
		Host.client.render();
		List<class_4597.Vertex> vertices = Host.client.method_22940().method_23000().drawn(ModRenderLayers.getForcefieldLayer());
		assertEquals(24, vertices.size());
		assertTrue(vertices.stream().allMatch(v -> v.r() == 0 && v.g() == 0 && v.b() == 1 && v.a() == 0.25f));
		// The range -0.5 to 4.5 is the box from 7.5 to 12.5 taken relative to the player at x 8:
		// size 5 spans 2.5 on each side of 10.
		assertEquals(-0.5, vertices.stream().mapToDouble(v -> v.pos().x).min().getAsDouble(), 1e-4);
		assertEquals(4.5, vertices.stream().mapToDouble(v -> v.pos().x).max().getAsDouble(), 1e-4);

		ForcefieldManager.addForcefield(new ParticlePos(20, 64, 10), 100, 5, false);
		Host.client.render();
		// 24 vertices per field, so two fields give 48 and an empty list draws none.
		assertEquals(48, Host.client.method_22940().method_23000().drawn(ModRenderLayers.getForcefieldLayer()).size());
		ForcefieldManager.FORCEFIELDS.clear();
		Host.client.render();
		assertTrue(Host.client.method_22940().method_23000().drawn(ModRenderLayers.getForcefieldLayer()).isEmpty());
	}

	@Test
	void generatorKeepsAFieldWhileItStands() {
		// The generator is the block above ground, where placing on the top face puts it.
		class_2338 ground = new class_2338(200, 70, 200), generator = ground.method_10084();
		world.method_8501(ground, class_2246.STONE.method_9564());
		TestGame.place(ModBlocks.FORCE_FIELD_GENERATOR, ground, class_2350.field_11036);
		TestGame.ticks(100);
		// After 100 ticks there is still one field of size 5, so the generator renews its own
		// field rather than adding one each tick.
		assertEquals(1, ForcefieldManager.FORCEFIELDS.size());
		assertEquals(5, ForcefieldManager.FORCEFIELDS.get(0).size);
		// The field around 200.5 spans x 198 to 203; the walker heads +x into it and within two
		// ticks the push reverses it.
		RedirectorEntity walker = TestGame.spawn(ModEntities.REDIRECTOR, world, 197.5, 71, 200.5);
		walker.method_18800(0.5, 0, 0);
		TestGame.ticks(2);
		assertTrue(walker.method_18798().field_1352 < 0);

		world.method_22352(generator, false);
		// Eight ticks outlast the 5-tick countdown the generator last set, so the field is gone.
		TestGame.ticks(8);
		assertTrue(ForcefieldManager.FORCEFIELDS.isEmpty());
	}

	@Test
	void enderClassificationListsTheEnderTypes() {
		// The enderman, blood slime and black blaze count as ender; the redirector and a player do
		// not.
		assertTrue(EntityClassification.isEnder(class_1299.ENDERMAN.method_5883(world)));
		assertTrue(EntityClassification.isEnder(ModEntities.BLOOD_SLIME.method_5883(world)));
		assertTrue(EntityClassification.isEnder(ModEntities.BLACK_BLAZE.method_5883(world)));
		assertFalse(EntityClassification.isEnder(ModEntities.REDIRECTOR.method_5883(world)));
		assertFalse(EntityClassification.isEnder(Host.server.player));
	}
}
