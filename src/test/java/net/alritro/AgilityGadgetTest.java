/*
 * Drives the four agility gadgets through one shared player: the effects of carrying one, the
 * pearl launch, the charged long jump and wearing out, plus their crafting recipe, item models and
 * creative-tab placement. Every test writes into the same player's inventory array, velocity,
 * sneaking and ground flags, so reset runs after each one to put all of these back and to remove
 * thrown pearls from the overworld. Gadgets are picked by index into ModItems.AGILITY_GADGETS,
 * whose order the naming test pins: 0 plain, 1 ender-launch, 2 long jump, 3 both.
 */
package net.alritro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.alritro.item.AgilityGadget;
import net.alritro.registry.ModBlocks;
import net.alritro.registry.ModItems;
import net.fabricmc.loader.host.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1684;
import net.minecraft.class_1715;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_793;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The gadgets in use, their crafting recipe, item models and creative tabs.
 */
class AgilityGadgetTest {
	/**
	 * One player object for every test in the class, so any state a test leaves on it would carry
	 * into the next one unless reset undoes it.
	 */
	private final class_3222 player = TestGame.player();

	@AfterEach
	void reset() {
		// Item use is ended before the inventory is emptied, so a charge from the long-jump test
		// does not carry into the next test.
		player.stopUsingItem();
		java.util.Arrays.fill(player.inventory, class_1799.EMPTY);
		player.setSneaking(false);
		player.setOnGround(false);
		player.method_18800(0, 0, 0);
		// Pearls left from one test would break the check in enderLaunch that exactly one pearl
		// exists after the sneaking use.
		TestGame.overworld().getEntities().removeIf(e -> e instanceof class_1684);
	}

	/**
	 * The index picks the ability mix that gadgetsAreNamedAfterTheirAbilities pins down.
	 */
	private static AgilityGadget gadget(int index) {
		return ModItems.AGILITY_GADGETS.get(index);
	}

	@Test
	void gadgetsAreNamedAfterTheirAbilities() {
		// Names are read from a fresh stack of each gadget in list order, so this also fixes which
		// index holds which ability.
		List<String> names = ModItems.AGILITY_GADGETS.stream().map(g -> g.method_7864(new class_1799(g)).getString()).toList();
		assertEquals(List.of("Agility Gadget", "Agility Gadget With Ender-launch", "Agility Gadget With Long Jump",
				"Agility Gadget With Ender-launch With Long Jump"), names);
	}

	@Test
	void carriedGadgetGivesEffectsThatLapseOnceItIsGone() {
		// A slot other than the slot 0 used for item use below, so the effects come from carrying
		// the gadget, not from using it.
		player.inventory[5] = new class_1799(gadget(0));
		TestGame.ticks(3);
		assertTrue(player.hasStatusEffect(class_1294.field_5904) && player.hasStatusEffect(class_1294.field_5901));
		player.inventory[5] = class_1799.EMPTY;
		// Four ticks after removal both effects must be gone, so whatever duration they are given
		// ends within four ticks of the last renewal.
		TestGame.ticks(4);
		assertFalse(player.hasStatusEffect(class_1294.field_5904) || player.hasStatusEffect(class_1294.field_5901));
	}

	@Test
	void enderLaunchThrowsAPearlAlongTheLookUnlessSneaking() {
		class_1799 stack = new class_1799(gadget(1));
		player.inventory[0] = stack;
		// A yaw of 30 and pitch of -20 give a look vector with parts on every axis, so a wrong
		// direction would show up in the velocity check.
		player.method_36456(30);
		player.method_36457(-20);
		player.useItem(class_1268.field_5808);
		class_1684 pearl = (class_1684) TestGame.overworld().getEntities().stream().filter(e -> e instanceof class_1684).findFirst().orElseThrow();
		assertEquals(player, pearl.getOwner());
		// The pearl must start at the point method_33571 gives for the player and move at 1.5
		// times the vector from method_5828(1), each within 1e-9.
		assertEquals(0, pearl.method_19538().method_1020(player.method_33571()).length(), 1e-9);
		assertEquals(0, pearl.method_18798().method_1020(player.method_5828(1).method_1021(1.5)).length(), 1e-9);
		assertEquals(1, stack.method_7919());

		// The first use is ended so that the second useItem starts a fresh use.
		player.stopUsingItem();
		player.setSneaking(true);
		player.useItem(class_1268.field_5808);
		// Sneaking suppresses the launch: still only the first pearl, and method_7919 stays at 1.
		assertEquals(1, TestGame.overworld().getEntities().stream().filter(e -> e instanceof class_1684).count());
		assertEquals(1, stack.method_7919());
	}

	@Test
	void longJumpChargesWhileSneakingOnTheGroundAndFiresOnRelease() {
		class_1799 stack = new class_1799(gadget(2));
		player.inventory[0] = stack;
		player.setSneaking(true);
		player.setOnGround(true);
		player.useItem(class_1268.field_5808);
		TestGame.ticks(25);
		player.setSneaking(false);
		player.stopUsingItem();
		// Standing up before release fires nothing, yet the 25 ticks of charge stay stored in the
		// stack's "cooldown" tag.
		assertEquals(0, player.method_18798().length());
		assertEquals(25, stack.method_7948().method_10574("cooldown"));

		player.setSneaking(true);
		player.useItem(class_1268.field_5808);
		player.stopUsingItem();
		// Released at once, the stored 25 gives an upward push of 2.5, a tenth per tick of charge;
		// the tag returns to 0 and method_7919 rises to 2.
		assertEquals(0, player.method_18798().method_1020(new class_243(0, 2.5, 0)).length(), 1e-9);
		assertEquals(2, stack.method_7919());
		assertEquals(0, stack.method_7948().method_10574("cooldown"));

		// Velocity is zeroed so the next check sees only the new push.
		player.method_18800(0, 0, 0);
		player.useItem(class_1268.field_5808);
		TestGame.ticks(130);
		player.stopUsingItem();
		// 130 ticks at a tenth per tick would give 13; the expected 10 shows the push is capped,
		// and the second jump takes method_7919 from 2 to 4.
		assertEquals(0, player.method_18798().method_1020(new class_243(0, 10, 0)).length(), 1e-9);
		assertEquals(4, stack.method_7919());
	}

	@Test
	void wornOutGadgetDisappears() {
		class_1799 stack = new class_1799(gadget(3));
		// With damage set to the value of method_7936, one tick of merely carrying the gadget must
		// empty slot 3.
		stack.setDamage(stack.method_7936());
		player.inventory[3] = stack;
		TestGame.ticks(1);
		assertTrue(player.inventory[3].method_7960());
	}

	/**
	 * Fills the grid row by row from slot 0, one item per slot, and leaves the rest empty; a grid
	 * that matches no recipe yields a stack that method_7960 reports as empty.
	 */
	private static class_1799 craft(int width, int height, class_1935... items) {
		class_1715 grid = new class_1715(width, height);
		for (int i = 0; i < items.length; i++) {
			grid.setStack(i, new class_1799(items[i]));
		}
		return Host.server.recipeManager.craft(grid, TestGame.overworld());
	}

	@Test
	void recipeBuildsAndUpgradesGadgets() {
		class_1792 stick = class_1802.field_8600, pearl = class_1802.field_8634, ball = ModItems.BLOOD_SLIME_BALL;
		// A stick adds long jump and a pearl adds ender-launch, either next to a ball when first
		// crafted or as an upgrade to an existing gadget.
		assertEquals(gadget(0), craft(3, 3, stick, ball).method_7909());
		assertEquals(gadget(2), craft(3, 3, stick, stick, ball).method_7909());
		assertEquals(gadget(1), craft(3, 3, stick, pearl, ball).method_7909());
		assertEquals(gadget(2), craft(3, 3, gadget(0), stick).method_7909());
		assertEquals(gadget(3), craft(3, 3, gadget(1), stick).method_7909());
		assertEquals(gadget(3), craft(3, 3, gadget(2), pearl).method_7909());
		// Adding a stick to a gadget that already has long jump returns the same gadget rather
		// than failing.
		assertEquals(gadget(2), craft(3, 3, gadget(2), stick).method_7909());
		// Rejected grids: too few ingredients, a foreign item, two gadgets, two upgrades at once,
		// and a 1×1 grid.
		assertTrue(craft(3, 3, stick).method_7960());
		assertTrue(craft(3, 3, stick, ball, ModBlocks.MINER).method_7960());
		assertTrue(craft(3, 3, gadget(0), gadget(0), stick).method_7960());
		assertTrue(craft(3, 3, gadget(0), stick, pearl).method_7960());
		assertTrue(craft(1, 1, stick).method_7960());
	}

	@Test
	void gadgetModelsAndCreativeTabEntries() {
		Map<class_2960, class_793> models = Host.client.modelLoader.models;
		for (int i = 0; i < 4; i++) {
			String id = "obsidian-tools:item/" + class_7923Id(gadget(i));
			class_793 model = models.get(new class_2960(id));
			assertEquals(id, model.field_4252);
			assertEquals(new class_2960("minecraft:item/handheld"), model.getParentId());
			// Indices 2 and 3, the long-jump gadgets, use the longstick texture as base layer; odd
			// indices, the ender-launch ones, add a pearl overlay in layer1, and the rest have
			// none.
			assertEquals(i >= 2 ? "obsidian-tools:block/longstick" : "minecraft:item/stick", model.textures.get("layer0"));
			assertEquals(i % 2 == 1 ? "minecraft:item/ender_pearl" : null, model.textures.get("layer1"));
		}
		assertNull(models.get(new class_2960("obsidian-tools:item/miner")).getParentId());

		// Each tab must list exactly these items in this order; of the gadgets only index 0
		// appears.
		assertEquals(List.of(ModBlocks.MINER.asItem(), gadget(0)), items(class_7706.field_40198));
		assertEquals(List.of(ModBlocks.FESTERED_NYLIUM.asItem()), items(class_7706.field_40743));
		assertEquals(List.of(ModBlocks.GRIMSTONE.asItem(), ModBlocks.GRIMSTONE_BRICKS.asItem()), items(class_7706.field_40195));
		assertEquals(List.of(ModBlocks.FORCE_FIELD_GENERATOR.asItem()), items(class_7706.field_40197));
		assertEquals(List.of(ModItems.BLOOD_SLIME_BALL), items(class_7706.field_41062));
	}

	/**
	 * Path part of the item's registry id, such as agility_gadget for index 0.
	 */
	private static String class_7923Id(class_1792 item) {
		return net.minecraft.class_7923.field_41178.method_10221(item).method_12832();
	}

	/**
	 * Keeps entry order, so equality checks both membership and order.
	 */
	private static List<class_1792> items(class_5321<net.minecraft.class_1761> group) {
		return Host.client.itemGroups.get(group).entries.stream().map(class_1799::method_7909).toList();
	}
}
