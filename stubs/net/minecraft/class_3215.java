// Stand-in for Minecraft 1.20.1: ServerChunkManager. Each tick a chunk is full while a player of the world is within view
// distance of it or an unexpired ticket covers it within the ticket's radius; a chunk is
// generated the first time it is needed. Others are unloaded.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_3215 {
	public static final int VIEW_DISTANCE = 8;
	public final class_3898 field_17254;
	private final class_3218 world;
	private final Set<Long> generated = new HashSet<>();
	private final List<Ticket> tickets = new ArrayList<>();

	class_3215(class_3218 world) {
		this.world = world;
		this.field_17254 = new class_3898(world);
	}

	public class_1937 method_16434() { return world; }
	public boolean isLoaded(class_1923 pos) { return field_17254.field_17220.containsKey(pos.toLong()); }

	/**
	 * The argument is ignored and equal tickets pile up; Minecraft keeps one per type and
	 * argument.
	 */
	public <T> void method_17297(class_3230<T> type, class_1923 pos, int radius, T argument) {
		tickets.add(new Ticket(pos, radius, type.expiryTicks() > 0 ? world.method_8510() + type.expiryTicks() : Long.MAX_VALUE));
	}

	public void method_14161() {
		tickets.removeIf(t -> t.expiry < world.method_8510());
		Set<Long> wanted = new HashSet<>();
		for (class_3222 player : world.getPlayers()) add(wanted, player.method_31476(), VIEW_DISTANCE);
		for (Ticket t : tickets) add(wanted, t.pos, t.radius);
		field_17254.field_17220.keySet().retainAll(wanted);
		for (long key : wanted) {
			if (field_17254.field_17220.containsKey(key)) continue;
			class_2818 chunk = new class_2818(new class_1923((int) key, (int) (key >> 32)));
			field_17254.field_17220.put(key, new class_3193(chunk));
			if (generated.add(key)) world.generator.generate(world, chunk);
		}
	}

	private static void add(Set<Long> wanted, class_1923 c, int r) {
		for (int x = -r; x <= r; x++)
			for (int z = -r; z <= r; z++) wanted.add(new class_1923(c.field_9181 + x, c.field_9180 + z).toLong());
	}

	private record Ticket(class_1923 pos, int radius, long expiry) {
	}
}
