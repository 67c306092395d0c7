// Stand-in for Minecraft 1.20.1: ChunkPos.
package net.minecraft;

public class class_1923 {
	public final int field_9181, field_9180;

	public class_1923(int x, int z) {
		field_9181 = x;
		field_9180 = z;
	}

	public class_1923(class_2338 pos) { this(pos.method_10263() >> 4, pos.method_10260() >> 4); }

	public int method_8326() { return field_9181 << 4; }
	public int method_8328() { return field_9180 << 4; }
	public class_2338 method_33943(int y) { return new class_2338(method_8326() + 8, y, method_8328() + 8); }
	public long toLong() { return (long) field_9181 & 0xFFFFFFFFL | ((long) field_9180 & 0xFFFFFFFFL) << 32; }

	@Override
	public boolean equals(Object o) { return o instanceof class_1923 p && p.field_9181 == field_9181 && p.field_9180 == field_9180; }

	@Override
	public int hashCode() { return Long.hashCode(toLong()); }
}
