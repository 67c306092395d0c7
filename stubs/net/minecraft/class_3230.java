// Stand-in for Minecraft 1.20.1: ChunkTicketType.
package net.minecraft;

import java.util.Comparator;

public record class_3230<T>(String name, Comparator<T> comparator, long expiryTicks) {
	public static <T> class_3230<T> method_20628(String name, Comparator<T> comparator, int expiryTicks) { return new class_3230<>(name, comparator, expiryTicks); }
}
