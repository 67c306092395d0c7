/*
 * Renders client frames and picks out the vertices drawn with one of the mod's entity textures at
 * one alpha, so each mob's geometry can be compared by vertex count, height or exact positions.
 * Between frames the mobs are changed through NBT, pitch, custom yaw or ticking, and each frame is
 * set against an earlier one to show which changes reach the drawing.
 */
package net.alritro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import net.alritro.entity.BlackBlazeEntity;
import net.alritro.entity.BloodSlimeEntity;
import net.alritro.entity.RedirectorRenderer;
import net.alritro.entity.RedirectorEntity;
import net.alritro.mixin.PathAwareEntityAccessor;
import net.alritro.registry.ModEntities;
import net.fabricmc.loader.host.Host;
import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4597;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The mod's mobs are drawn by their renderers and models on the client.
 */
class RenderTest {
	private final class_3218 world = TestGame.overworld();

	@AfterEach
	void clear() {
		world.getEntities().removeIf(e -> e != TestGame.player());
	}

	/**
	 * Renders once and keeps vertices with the given texture and exact alpha, so the slime's 0.4
	 * alpha layer is counted apart from its opaque one.
	 */
	private static List<class_4597.Vertex> frame(String texture, float alpha) {
		Host.client.render();
		class_2960 id = new class_2960("obsidian-tools", "textures/entity/" + texture + ".png");
		return Host.client.method_22940().method_23000().drawn.stream().filter(v -> v.layer().texture().equals(id) && v.a() == alpha).toList();
	}

	private static double height(List<class_4597.Vertex> vertices) {
		return vertices.stream().mapToDouble(v -> v.pos().y).max().getAsDouble() - vertices.stream().mapToDouble(v -> v.pos().y).min().getAsDouble();
	}

	@Test
	void modMobsAreDrawnByTheirRenderers() {
		BloodSlimeEntity slime = TestGame.spawn(ModEntities.BLOOD_SLIME, world, 3, 100, 3);
		BlackBlazeEntity blaze = TestGame.spawn(ModEntities.BLACK_BLAZE, world, -3, 100, 3);
		RedirectorEntity redirector = TestGame.spawn(ModEntities.REDIRECTOR, world, 3, 100, -3);
		for (class_1297 e : List.of(slime, blaze, redirector)) assertNotNull(Host.client.renderDispatcher.getRenderer(e));

		double small = height(frame("blood_slime", 1));
		slime.method_5749(sized(2));
		// Size 2 read from NBT must double the drawn height of the opaque slime.
		assertEquals(2 * small, height(frame("blood_slime", 1)), 1e-4);
		assertEquals(24, frame("blood_slime", 0.4f).size());

		List<class_4597.Vertex> rest = frame("black_blaze", 1);
		// 360 vertices with the shield; reading NBT without a Shield key leaves 336, so the shield
		// accounts for 24.
		assertEquals(360, rest.size());
		blaze.method_36457(35);
		assertNotEquals(positions(rest), positions(frame("black_blaze", 1)));
		blaze.method_36457(0);
		// Pitch moves vertices and setting it back to 0 restores them exactly, so nothing else
		// changes between frames.
		assertEquals(positions(rest), positions(frame("black_blaze", 1)));
		class_2487 noShield = new class_2487();
		blaze.method_5749(noShield);
		assertEquals(336, frame("black_blaze", 1).size());

		redirector.setCustomYaw(60);
		Host.client.render();
		RedirectorRenderer renderer = (RedirectorRenderer) Host.client.renderDispatcher.getRenderer(redirector);
		// The value read from the redirector's model must equal the custom yaw of 60 degrees in
		// radians.
		assertEquals(Math.toRadians(60), renderer.method_4038().method_32008().field_3675, 1e-6);

		redirector.discard();
		slime.discard();
		// The other mobs are removed and 30 ticks pass so the blaze walks alone; each of the next
		// five frames must differ from the one before even though it is put back at the same spot
		// and faced ahead each time.
		TestGame.ticks(30);
		List<Object> previous = List.of();
		for (int i = 0; i < 5; i++) {
			TestGame.ticks(1);
			blaze.method_5814(-3, 100, 3);
			List<Object> walking = facingAhead(blaze);
			assertNotEquals(previous, walking);
			previous = walking;
		}
		((PathAwareEntityAccessor) blaze).getGoalSelector().method_35115().clear();
		blaze.method_5942().method_6340();
		TestGame.ticks(100);
		List<Object> still = facingAhead(blaze);
		TestGame.ticks(5);
		assertEquals(still, facingAhead(blaze));
		blaze.limbDistance = 0;
		assertEquals(still, facingAhead(blaze));
	}

	/** A frame of the blaze with its body and head turned straight ahead, so that only its limbs may differ. */
	private static List<Object> facingAhead(BlackBlazeEntity blaze) {
		blaze.field_6283 = blaze.field_6241 = 0;
		blaze.method_36457(0);
		return positions(frame("black_blaze", 1));
	}

	/**
	 * Positions only, as Objects, so lists from different frames compare by equality.
	 */
	private static List<Object> positions(List<class_4597.Vertex> vertices) {
		return vertices.stream().map(v -> (Object) v.pos()).toList();
	}

	/**
	 * NBT holding only Size, which the slime reads to set its size.
	 */
	private static class_2487 sized(int size) {
		class_2487 nbt = new class_2487();
		nbt.method_10569("Size", size);
		return nbt;
	}
}
