// Stand-in for Minecraft 1.20.1: PacketByteBuf, a plain growable byte buffer.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_2540 {
	private ByteBuffer buf = ByteBuffer.allocate(64);
	private int readIndex;

	public void writeLong(long v) {
		if (buf.remaining() < 8) buf = ByteBuffer.allocate(buf.capacity() * 2).put(buf.flip());
		buf.putLong(v);
	}

	/**
	 * Writes eight bytes here; the game's buffer writes four for an int.
	 */
	public void writeInt(int v) { writeLong(v); }
	public long readLong() { long v = buf.getLong(readIndex); readIndex += 8; return v; }
	public int readInt() { return (int) readLong(); }

	public class_2540 method_10807(class_2338 pos) {
		writeLong(pos.asLong());
		return this;
	}

	public class_2338 method_10811() { return class_2338.fromLong(readLong()); }
}
