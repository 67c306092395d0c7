package net.alritro;

import java.util.List;

import net.fabricmc.loader.host.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

/**
 * Boots the mod in the stand-in host once, as the start does, and acts on it as the game would.
 */
public final class TestGame {
	static {
		// Runs once per JVM, when a test first uses this class, so every test class shares one
		// booted host and its worlds.
		try {
			Host.boot();
		} catch (Exception e) {
			// A static initializer cannot throw checked exceptions, so the class fails to load
			// with the boot failure as the cause.
			throw new IllegalStateException(e);
		}
	}

	public static class_3218 world(class_5321<class_1937> key) {
		return Host.server.getWorld(key);
	}

	public static class_3222 player() {
		return Host.server.player;
	}

	public static class_3218 overworld() {
		return world(class_1937.field_25179);
	}

	public static void ticks(int n) {
		for (int i = 0; i < n; i++) {
			Host.tick();
		}
	}

	public static List<String> command(String line) {
		return Host.server.runCommand(line);
	}

	/** The host's player places a block against the given face of the block at pos. */
	public static void place(class_2248 block, class_2338 pos, class_2350 side) {
		// The stack goes into the same hand that is used next, so the placement uses this block.
		player().setStackInHand(class_1268.field_5808, new class_1799(block));
		player().useItemOnBlock(class_1268.field_5808, pos, side);
	}

	public static <T extends class_1297> T spawn(class_1299<T> type, class_3218 world, double x, double y, double z) {
		T entity = type.method_5883(world);
		entity.method_5814(x, y, z);
		world.method_8649(entity);
		return entity;
	}
}
