// Stand-in for Minecraft 1.20.1: Entity. Keeps position, velocity, rotation, size and tracked data; a tick moves it by its velocity.
package net.minecraft;

public abstract class class_1297 {
	protected final class_1299<?> type;
	private final class_1937 world;
	private double x, y, z;
	private class_243 velocity = class_243.ZERO;
	private float yaw, pitch;
	private class_4048 dimensions;
	private class_238 box;
	protected final class_2945 field_6011;
	protected final class_5819 field_5974 = new class_5819();
	private boolean onGround, sneaking, removed;
	public int age;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		this.field_6011 = new class_2945(this);
		this.dimensions = type.getDimensions();
		method_5693();
		method_5814(0, 0, 0);
	}

	protected void method_5693() {
	}

	public void method_5674(class_2940<?> data) {
	}

	/**
	 * A tick only adds the velocity to the position, with no collision, gravity or drag, all of
	 * which Minecraft applies when it moves entities.
	 */
	public void method_5773() {
		age++;
		method_5814(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350);
	}

	public class_1299<?> getType() { return type; }
	public class_1937 method_37908() { return world; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public class_243 method_19538() { return new class_243(x, y, z); }
	public class_2338 method_24515() { return class_2338.ofFloored(x, y, z); }
	public class_1923 method_31476() { return new class_1923(method_24515()); }

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		float w = dimensions.width() / 2;
		box = new class_238(x - w, y, z - w, x + w, y + dimensions.height(), z + w);
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		method_36456(yaw);
		method_36457(pitch);
		method_5814(x, y, z);
	}

	public void method_5725(class_2338 pos, float yaw, float pitch) {
		method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, pitch);
	}

	public class_243 method_18798() { return velocity; }
	public void method_18799(class_243 v) { velocity = v; }
	public void method_18800(double vx, double vy, double vz) { velocity = new class_243(vx, vy, vz); }
	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }
	public void method_36456(float yaw) { this.yaw = yaw; }
	public void method_36457(float pitch) { this.pitch = pitch; }

	public class_243 method_5828(float tickDelta) {
		double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
		return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
	}

	public class_4050 method_18376() { return class_4050.STANDING; }
	public class_4048 method_18377(class_4050 pose) { return type.getDimensions(); }

	public void method_18382() {
		dimensions = method_18377(method_18376());
		method_5814(x, y, z);
	}

	public void method_46396() { method_18382(); }
	public float method_17682() { return dimensions.height(); }
	public float getWidth() { return dimensions.width(); }
	public float method_18381(class_4050 pose) { return dimensions.height() * 0.85f; }
	public float method_5751() { return dimensions.height() * 0.85f; }
	public double method_23320() { return y + method_5751(); }
	public class_243 method_33571() { return new class_243(x, method_23320(), z); }
	public class_238 method_5829() { return box; }
	public double method_5649(double x, double y, double z) {
		double dx = x - this.x, dy = y - this.y, dz = z - this.z;
		return dx * dx + dy * dy + dz * dz;
	}
	public double method_5858(class_1297 e) { return method_5649(e.x, e.y, e.z); }
	public boolean method_5715() { return sneaking; }
	public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
	public boolean method_24828() { return onGround; }
	public void setOnGround(boolean onGround) { this.onGround = onGround; }
	public boolean method_5767() { return false; }
	public boolean method_5799() { return false; }
	public void method_5746() { }
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) { return false; }
	public boolean method_7325() { return false; }
	public boolean method_5643(class_1282 source, float amount) { return false; }
	public boolean method_5874(class_3218 world, class_1309 other) { return true; }
	public boolean method_5805() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void discard() { removed = true; }
	public void method_5652(class_2487 nbt) { }
	public void method_5749(class_2487 nbt) { }
}
