// Stand-in for Minecraft 1.20.1: BlockPos.
package net.minecraft;

public class class_2338 extends class_2382 {
	public class_2338(int x, int y, int z) { super(x, y, z); }

	public static class_2338 ofFloored(double x, double y, double z) {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public class_2338 method_10062() { return new class_2338(x, y, z); }
	public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
	public class_2338 offset(class_2350 d) { return method_10069(d.dx, d.dy, d.dz); }
	public class_2338 method_10084() { return offset(class_2350.field_11036); }
	public class_2338 method_10074() { return offset(class_2350.field_11033); }
	public class_2338 method_10095() { return offset(class_2350.field_11043); }
	public class_2338 method_10072() { return offset(class_2350.field_11035); }
	public class_2338 method_10078() { return offset(class_2350.field_11034); }
	public class_2338 method_10067() { return offset(class_2350.field_11039); }

	public long asLong() { return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF); }

	public static class_2338 fromLong(long l) {
		return new class_2338((int) (l >> 38), (int) (l << 52 >> 52), (int) (l << 26 >> 38));
	}

	public static class class_2339 extends class_2338 {
		public class_2339() { super(0, 0, 0); }

		public class_2339 method_10103(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}
	}
}
