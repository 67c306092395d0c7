// Stand-in for Minecraft 1.20.1: MinecraftClient of the integrated game. Its world shows the server's overworld; each tick runs
// the queued tasks and END_CLIENT_TICK; each frame renders the living entities, then AFTER_ENTITIES.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_310 {
	private static class_310 instance;
	public final class_638 field_1687;
	public final class_3222 player;
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private final class_4599 bufferBuilders = new class_4599();
	private final class_3300 resourceManager = new class_3300();
	public final class_4184 camera = new class_4184();
	public final Map<class_5321<class_1761>, class_1761> itemGroups = new HashMap<>();
	public class_5599 entityModelLoader;
	public class_898 renderDispatcher;
	public class_1088 modelLoader;
	private boolean paused;

	public class_310(class_3218 overworld, class_3222 player) {
		instance = this;
		this.field_1687 = new class_638(overworld);
		this.player = player;
	}

	public void start() {
		entityModelLoader = new class_5599();
		entityModelLoader.reload();
		renderDispatcher = new class_898(entityModelLoader);
		renderDispatcher.reload();
		for (class_5321<class_1761> key : class_7706.ALL) {
			FabricItemGroupEntries entries = new FabricItemGroupEntries();
			ItemGroupEvents.modifyEntriesEvent(key).listeners().forEach(l -> l.modifyEntries(entries));
			class_1761 group = new class_1761();
			group.entries.addAll(entries.stacks);
			itemGroups.put(key, group);
		}
		modelLoader = new class_1088(resourceManager);
	}

	public static class_310 method_1551() { return instance; }
	public class_3300 method_1478() { return resourceManager; }
	public boolean method_1493() { return paused; }
	public void setPaused(boolean paused) { this.paused = paused; }
	public class_4599 method_22940() { return bufferBuilders; }
	/**
	 * Always false here; the game also outlines glowing entities.
	 */
	public boolean method_27022(class_1297 entity) { return false; }
	public void execute(Runnable task) { tasks.add(task); }

	public void tick() {
		while (!tasks.isEmpty()) tasks.poll().run();
		ClientTickEvents.END_CLIENT_TICK.listeners().forEach(l -> l.onEndTick(this));
	}

	public void render() {
		class_4597.class_4598 consumers = bufferBuilders.method_23000();
		consumers.drawn.clear();
		camera.setPos(player.method_33571());
		renderDispatcher.setCameraPos(camera.method_19326());
		class_4587 matrices = new class_4587();
		for (class_1297 entity : new ArrayList<>(field_1687.getEntities())) {
			// Only living entities are drawn here, while the game renders every visible entity.
			if (entity instanceof class_1309) renderDispatcher.render(entity, matrices, consumers, 1);
		}
		consumers.method_22993();
		WorldRenderContext context = new WorldRenderContext(new class_4587(), camera);
		WorldRenderEvents.AFTER_ENTITIES.listeners().forEach(l -> l.afterEntities(context));
	}
}
