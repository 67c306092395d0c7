// Stand-in for Minecraft 1.20.1: MinecraftServer, the integrated server: the overworld, the nether and the End, one player in
// the overworld, a save folder, commands, recipes and biome spawns; each tick ticks every world, then
// END_SERVER_TICK; stopping fires SERVER_STOPPING, then saves every world.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5218;
import net.minecraft.class_5321;
import net.minecraft.class_6908;
import net.minecraft.class_7157;

/**
 * Unlike the real server, nothing here fires SERVER_STARTING, SERVER_STARTED or SERVER_STOPPED,
 * and the constructor itself places a player in the overworld instead of waiting for one to join.
 */
public class MinecraftServer {
	public final long seed;
	private final Path saveDir;
	private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	public final class_1863 recipeManager = new class_1863();
	public final class_3222 player;
	private int ticks;

	public MinecraftServer(Path saveDir, long seed) throws Exception {
		this.saveDir = saveDir;
		this.seed = seed;
		worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179, new class_1959(new class_2960("plains"), Set.of(class_6908.field_37393))));
		worlds.put(class_1937.field_25180, new class_3218(this, class_1937.field_25180, new class_1959(new class_2960("nether_wastes"), Set.of())));
		worlds.put(class_1937.field_25181, new class_3218(this, class_1937.field_25181, new class_1959(new class_2960("the_end"), Set.of())));
		for (class_3218 world : worlds.values()) BiomeModifications.apply(world.biome);
		recipeManager.load();
		CommandRegistrationCallback.EVENT.listeners().forEach(l -> l.register(dispatcher, new class_7157(), class_2170.class_5364.INTEGRATED));
		player = new class_3222(getWorld(class_1937.field_25179));
		player.method_5814(0.5, 100, 0.5);
		getWorld(class_1937.field_25179).method_8649(player);
	}

	public Iterable<class_3218> method_3738() { return worlds.values(); }
	public class_3218 getWorld(class_5321<class_1937> key) { return worlds.get(key); }
	public Path method_27050(class_5218 path) { return saveDir.resolve(path.relativePath()).normalize(); }

	/**
	 * Fabric's START_SERVER_TICK, which the real server fires before ticking its worlds, never
	 * fires in this stub.
	 */
	public void tick() {
		ticks++;
		for (class_3218 world : worlds.values()) world.tick();
		ServerTickEvents.END_SERVER_TICK.listeners().forEach(l -> l.onEndTick(this));
		if (ticks % 6000 == 0) save();
	}

	public List<String> runCommand(String line) {
		List<String> out = new ArrayList<>();
		try {
			dispatcher.execute(line, new class_2168(out::add));
		} catch (CommandSyntaxException e) {
			out.add(e.getMessage());
		}
		return out;
	}

	public void save() {
		for (class_3218 world : worlds.values()) world.method_14176(null, true, false);
	}

	public void stop() {
		ServerLifecycleEvents.SERVER_STOPPING.listeners().forEach(l -> l.onServerStopping(this));
		save();
	}
}
