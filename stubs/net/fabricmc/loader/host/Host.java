// Stand-in for Fabric Loader's launch of an integrated game: reads fabric.mod.json, creates and calls
// the main then the client entrypoints, creates the integrated server and the client. Tests boot
// the same host in-process.
package net.fabricmc.loader.host;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.mixin.MixinEnvironment;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;

public class Host {
	public static MinecraftServer server;
	public static class_310 client;

	public static synchronized void boot() throws Exception {
		if (server != null) return;
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			JsonObject entrypoints;
			try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
			}
			// Each file's main then client entrypoints run before the next file's; Fabric runs
			// every main one first.
			for (JsonElement e : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(e)).onInitialize();
			for (JsonElement e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(e)).onInitializeClient();
		}
		server = new MinecraftServer(Files.createTempDirectory("obsidian-tools-save"), 20260801L);
		client = new class_310(server.getWorld(net.minecraft.class_1937.field_25179), server.player);
		client.start();
		MixinEnvironment.getCurrentEnvironment().audit();
	}

	private static Object create(JsonElement entrypoint) throws Exception {
		return Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
	}

	/** One game tick: the server tick, the client tick, one render frame. */
	public static void tick() {
		server.tick();
		client.tick();
		client.render();
	}
}
