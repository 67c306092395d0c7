package net.alritro.util.client;

/**
 * A point in the world, such as a forcefield's centre.
 */
public class ParticlePos {
	/**
	 * All fields are final, so a centre shared between fields and blocks cannot move.
	 */
	private final double x;
	private final double y;
	private final double z;

	public ParticlePos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}
}
