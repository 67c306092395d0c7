/*
 * Drives the booted host through TestGame: each test sets blocks in the shared overworld at its
 * own coordinates, runs host ticks and then checks tick counters, ClientTickableBlockRegistry
 * tracking or the resulting block states.
 */
package net.alritro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.alritro.blocks.FireDecayableBlock;
import net.alritro.blocks.MinerBlock;
import net.alritro.registry.ModBlocks;
import net.alritro.util.ClientTickableBlockRegistry;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;

import org.junit.jupiter.api.Test;

/**
 * Tickable blocks are tracked, ticked, synced and saved; the miner mines.
 */
class TickableBlocksTest {
	/**
	 * Touching TestGame here first runs its static boot of the host.
	 */
	private final class_3218 world = TestGame.overworld();

	/**
	 * Counts ticks on each side, taking a world with field_9236 set as client, and still calls the
	 * parent so fire decay keeps running.
	 */
	static class CountingBlock extends FireDecayableBlock {
		int serverTicks, clientTicks;

		CountingBlock() {
			super(class_4970.class_2251.method_9637());
		}

		@Override
		public void tick(class_2338 pos, class_2680 state, class_1937 world) {
			if (world.field_9236) clientTicks++;
			else serverTicks++;
			super.tick(pos, state, world);
		}
	}

	@Test
	void tickableBlockIsTrackedTickedSyncedSavedAndUntracked() {
		CountingBlock block = new CountingBlock();
		class_2338 pos = new class_2338(40, 70, 40);
		world.method_8501(pos, block.method_9564());
		TestGame.ticks(4);
		// Four host ticks must give exactly 3 server ticks; the client count is only bounded from
		// below.
		assertEquals(3, block.serverTicks);
		assertTrue(ClientTickableBlockRegistry.isTracked(pos));
		assertTrue(block.clientTicks >= 2);

		// After the method_14176 call and dropping the cache of method_17983(), one more tick must
		// still bring the count to 4, so tracking survives that round.
		world.method_14176(null, true, false);
		world.method_17983().dropCache();
		TestGame.ticks(1);
		assertEquals(4, block.serverTicks);

		world.method_8501(pos, class_2246.STONE.method_9564());
		// With stone in its place the count must stay at 4 over two ticks.
		TestGame.ticks(2);
		assertEquals(4, block.serverTicks);
		// Leaves field_10124 at pos for later tests in the same world.
		world.method_8501(pos, class_2246.field_10124.method_9564());
	}

	@Test
	void fireDecayableBlockRemovesItselfOnlyWithFireInItsScan() {
		class_2338 near = new class_2338(60, 70, 60), far = new class_2338(60, 70, 90);
		FireDecayableBlock block = new FireDecayableBlock(class_4970.class_2251.method_9637());
		world.method_8501(near, block.method_9564());
		world.method_8501(far, block.method_9564());
		world.method_8501(near.method_10069(5, 0, 0), class_2246.field_10036.method_9564());
		world.method_8501(far.method_10069(12, 0, 0), class_2246.field_10036.method_9564());
		// After 3 ticks only the block with field_10036 at method_10069(5, 0, 0) is gone; with it
		// at method_10069(12, 0, 0) the block stays, which bounds how far the scan reaches.
		TestGame.ticks(3);
		assertTrue(world.method_8320(near).method_26215());
		assertTrue(world.method_8320(far).method_27852(block));
	}

	@Test
	void minerPlacedByAPlayerFacesTheClickedSideAndMinesWhenPowered() {
		class_2338 wall = new class_2338(100, 70, 100), miner = wall.method_10095();
		world.method_8501(wall, class_2246.STONE.method_9564());
		TestGame.place(ModBlocks.MINER, wall, class_2350.field_11043);
		// The miner placed at wall.method_10095() must face the clicked face, field_11043.
		assertEquals(class_2350.field_11043, world.method_8320(miner).method_11654(MinerBlock.FACING));

		world.method_8501(miner.method_10095(), class_2246.STONE.method_9564());
		// No tick runs before the check, so setting this redstone block must mine the stone in
		// front at once.
		world.method_8501(miner.method_10078(), class_2246.REDSTONE_BLOCK.method_9564());
		assertTrue(world.method_8320(miner.method_10095()).method_26215());

		world.method_8501(miner.method_10095(), class_2246.field_10540.method_9564());
		// The stone on method_10067 is a new neighbour for the still-powered miner, yet
		// field_10540 in front must survive while facing field_11043.
		world.method_8501(miner.method_10067(), class_2246.STONE.method_9564());
		assertTrue(world.method_8320(miner.method_10095()).method_27852(class_2246.field_10540));
	}

	@Test
	void minerHardnessRulesDependOnFacing() {
		class_2338 pos = new class_2338(120, 70, 120);
		class_2680 south = ModBlocks.MINER.method_9564().method_11657(MinerBlock.FACING, class_2350.field_11035);
		world.method_8501(pos.method_10072(), class_2246.field_10540.method_9564());
		world.method_8501(pos.method_10078(), class_2246.REDSTONE_BLOCK.method_9564());
		// Front block and power go in before the miner, so it must mine on being placed; facing
		// field_11035 it removes field_10540.
		world.method_8501(pos, south);
		assertTrue(world.method_8320(pos.method_10072()).method_26215());

		world.method_8501(pos.method_10072(), class_2246.field_9987.method_9564());
		assertTrue(world.method_8320(pos.method_10072()).method_27852(class_2246.field_9987));
	}

	@Test
	void rotationTurnsHorizontalFacingsOnly() {
		class_2680 north = ModBlocks.MINER.method_9564();
		class_2680 up = north.method_11657(MinerBlock.FACING, class_2350.field_11036);
		assertEquals(class_2350.field_11034, ModBlocks.MINER.method_9598(north, class_2470.field_11463).method_11654(MinerBlock.FACING));
		assertEquals(class_2350.field_11035, ModBlocks.MINER.method_9598(north, class_2470.field_11464).method_11654(MinerBlock.FACING));
		assertEquals(class_2350.field_11039, ModBlocks.MINER.method_9598(north, class_2470.field_11465).method_11654(MinerBlock.FACING));
		// A field_11036 facing gives back an equal state under rotation.
		assertEquals(up, ModBlocks.MINER.method_9598(up, class_2470.field_11463));
	}
}
