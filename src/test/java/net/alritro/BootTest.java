/*
 * Checks that starting the game registers the mod's blocks, items, mob types and recipe under the
 * obsidian-tools namespace and applies its mixins, that the forcefield command places a field and
 * rejects malformed lines, and that PteraMathHelper keeps signs as the test names say. The command
 * test works on the static ForcefieldManager.FORCEFIELDS list and clears it before and after,
 * since other test classes add to the same list.
 */
package net.alritro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.alritro.registry.ModItems;
import net.alritro.util.PteraMathHelper;
import net.alritro.util.client.Forcefield;
import net.alritro.util.client.ForcefieldManager;
import net.minecraft.class_1308;
import net.minecraft.class_2960;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/**
 * The mod starts in the host, its command places fields, its math helpers.
 */
class BootTest {
	@Test
	void startRegistersTheModsContentAndAppliesItsMixins() {
		// The return value is unused; the call brings the game up before any registry is read.
		TestGame.overworld();
		for (String block : List.of("festered_nylium", "grimstone", "grimstone_bricks", "miner", "force_field_generator")) {
			// Each block must be found in both registries checked, so every block also has an
			// item.
			assertNotNull(class_7923.field_41175.method_10223(new class_2960("obsidian-tools", block)), block);
			assertNotNull(class_7923.field_41178.method_10223(new class_2960("obsidian-tools", block)), block);
		}
		List<String> gadgets = List.of("agility_gadget", "agility_gadget_enderlaunch", "agility_gadget_levitation", "agility_gadget_levitation_enderlaunch");
		// Ids map by index onto ModItems.AGILITY_GADGETS, so both orders must match; the
		// levitation ids belong to the gadgets named for long jump.
		for (int i = 0; i < 4; i++) {
			assertEquals(class_7923.field_41178.method_10223(new class_2960("obsidian-tools", gadgets.get(i))), ModItems.AGILITY_GADGETS.get(i));
		}
		assertNotNull(class_7923.field_41178.method_10223(new class_2960("obsidian-tools", "blood_slimeball")));
		for (String type : List.of("blood_slime", "black_blaze", "redirector")) {
			assertNotNull(class_5132.DEFAULTS.get(class_7923.field_41177.method_10223(new class_2960("obsidian-tools", type))), type);
		}
		assertNotNull(class_7923.field_41189.method_10223(new class_2960("obsidian-tools", "agility_gadget_crafting")));
		// The value 5.0 read from class_1308's attribute builder is the mixin's change to a
		// default.
		assertEquals(5.0, class_1308.method_26828().build().values().get(class_5134.field_23721));
	}

	@Test
	void forcefieldCommandPlacesAFieldAndReportsBadLines() {
		ForcefieldManager.FORCEFIELDS.clear();
		// Arguments are x, y, z and a tick count; the field lands at that point with size 5 and
		// ticksLeft 100.
		assertEquals(List.of("Placed Force-field at 1.0, 64.0, 2.0"), TestGame.command("forcefield 1 64 2 100"));
		Forcefield field = ForcefieldManager.FORCEFIELDS.get(0);
		assertEquals(List.of(1.0, 64.0, 2.0, 5.0, 100.0), List.of(field.pos.getX(), field.pos.getY(), field.pos.getZ(), field.size, (double) field.ticksLeft));

		// Malformed lines are answered with an error and add nothing, so the list still holds only
		// the first field.
		assertTrue(TestGame.command("forcefield 1 64").get(0).toLowerCase().contains("incomplete"));
		assertTrue(TestGame.command("forcefield a 64 2 100").get(0).contains("Expected double"));
		assertEquals(1, ForcefieldManager.FORCEFIELDS.size());
		ForcefieldManager.FORCEFIELDS.clear();
	}

	@Test
	void multiplyKeepsTheSignOfTheFirstNumber() {
		// multiply returns the product's magnitude with the sign of the first argument: -3 × -2
		// gives -6 and 7 × -2 gives 14.
		assertEquals(-6, PteraMathHelper.multiply(-3, -2));
		assertEquals(6, PteraMathHelper.multiply(2, 3));
		assertEquals(14, PteraMathHelper.multiply(7, -2));
		assertEquals(0, PteraMathHelper.multiply(0, -2), 0);
		assertEquals(0, PteraMathHelper.multiply(5, 0), 0);
		// signedSqrt keeps the sign as well: -9 gives -3.
		assertEquals(-3, PteraMathHelper.signedSqrt(-9));
	}
}
