// Stand-in for Minecraft 1.20.1: World. Keeps block states by position (unset is air) and its entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
	public static final class_5321<class_1937> field_25179 = new class_5321<>(new class_2960("overworld"));
	public static final class_5321<class_1937> field_25180 = new class_5321<>(new class_2960("the_nether"));
	public static final class_5321<class_1937> field_25181 = new class_5321<>(new class_2960("the_end"));
	public final boolean field_9236;
	protected final MinecraftServer server;
	protected final class_5321<class_1937> key;
	protected final Map<Long, class_2680> blocks;
	protected final List<class_1297> entities;
	public final class_1959 biome;

	protected class_1937(MinecraftServer server, class_5321<class_1937> key, boolean isClient, Map<Long, class_2680> blocks, List<class_1297> entities, class_1959 biome) {
		this.server = server;
		this.key = key;
		this.field_9236 = isClient;
		this.blocks = blocks;
		this.entities = entities;
		this.biome = biome;
	}

	protected class_1937(MinecraftServer server, class_5321<class_1937> key, class_1959 biome) { this(server, key, false, new HashMap<>(), new ArrayList<>(), biome); }

	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos.asLong(), class_2246.field_10124.method_9564()); }
	public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		pos = pos.method_10062();
		class_2680 old = method_8320(pos);
		if (old.equals(state)) return false;
		if (state.method_26215()) blocks.remove(pos.asLong());
		else blocks.put(pos.asLong(), state);
		if (!field_9236) {
			old.method_26204().method_9536(old, this, pos, state, false);
			state.method_26204().method_9615(state, this, pos, old, false);
		}
		if ((flags & 1) != 0) {
			for (class_2350 d : class_2350.values()) {
				class_2338 n = pos.offset(d);
				class_2680 neighbour = method_8320(n);
				neighbour.method_26204().method_9612(neighbour, this, n, state.method_26204(), pos, false);
			}
		}
		return true;
	}

	/**
	 * Ignores move and always sets air, while the game puts the position's fluid state in place.
	 */
	public boolean method_8650(class_2338 pos, boolean move) { return method_8652(pos, class_2246.field_10124.method_9564(), 3); }
	/**
	 * Ignores drop, so no items fall, unlike the game.
	 */
	public boolean method_22352(class_2338 pos, boolean drop) { return method_8650(pos, false); }

	/**
	 * Only an adjacent redstone block counts here; the game reads the power every neighbour emits.
	 */
	public boolean method_49803(class_2338 pos) {
		for (class_2350 d : class_2350.values()) {
			if (method_8320(pos.offset(d)).method_27852(class_2246.REDSTONE_BLOCK)) return true;
		}
		return false;
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 e : entities) {
			if (type.isInstance(e) && !e.isRemoved() && e.method_5829().intersects(box) && predicate.test(type.cast(e))) found.add(type.cast(e));
		}
		return found;
	}

	/**
	 * Any non-air block counts as a full cube, unlike the game, which uses each block's collision
	 * shape.
	 */
	public boolean method_8587(class_1297 entity, class_238 box) {
		for (int x = (int) Math.floor(box.minX); x < box.maxX; x++)
			for (int y = (int) Math.floor(box.minY); y < box.maxY; y++)
				for (int z = (int) Math.floor(box.minZ); z < box.maxZ; z++)
					if (!method_8320(new class_2338(x, y, z)).method_26215()) return false;
		return true;
	}

	public boolean method_8649(class_1297 entity) {
		entities.add(entity);
		return true;
	}

	public List<class_1297> getEntities() { return entities; }
	public abstract long method_8510();
	public class_5321<class_1937> method_27983() { return key; }
	public MinecraftServer method_8503() { return server; }
	public int method_31607() { return -64; }
	public int method_31600() { return 320; }
	public boolean method_22340(class_2338 pos) { return true; }
	public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) { }
}
