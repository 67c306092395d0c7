// Stand-in for Minecraft 1.20.1: ServerWorld. Its tick ticks its entities and its chunk manager; its save writes its saved states.
package net.minecraft;

import java.util.ArrayList;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
	private final class_26 persistentStateManager = new class_26();
	private final class_3215 chunkManager;
	final class_2794 generator;
	private long time;

	public class_3218(MinecraftServer server, class_5321<class_1937> key, class_1959 biome) {
		super(server, key, biome);
		this.generator = new class_2794(key);
		this.chunkManager = new class_3215(this);
	}

	public void tick() {
		time++;
		for (class_1297 e : new ArrayList<>(entities)) {
			if (!e.isRemoved()) e.method_5773();
		}
		entities.removeIf(class_1297::isRemoved);
		chunkManager.method_14161();
	}

	public long method_8510() { return time; }
	public long method_8412() { return server.seed; }
	public class_3218 method_8410() { return this; }
	public void method_30771(class_1297 entity) { method_8649(entity); }
	public class_3215 method_14178() { return chunkManager; }
	public class_26 method_17983() { return persistentStateManager; }
	public boolean method_22340(class_2338 pos) { return chunkManager.isLoaded(new class_1923(pos)); }
	public java.util.List<class_3222> getPlayers() { return entities.stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList(); }

	public void method_14176(class_3536 progressListener, boolean flush, boolean savingDisabled) {
		// This writes only the saved states, while Minecraft's save also writes the chunks and
		// level data.
		if (!savingDisabled) method_14188();
	}

	public void method_14188() { persistentStateManager.save(); }
}
