/*
 * Holds one force field's particle position, remaining ticks, size and super-force flag.
 * ForcefieldManager counts ticksLeft down.
 */
package net.alritro.util.client;

public class Forcefield {

    boolean superForce;

    public ParticlePos pos;
    public int ticksLeft;

    public double size;
    public Forcefield(ParticlePos pos, int ticks, double size, boolean superForce) {
        this.pos = pos;
        this.ticksLeft = ticks;
        this.size = size;
        this.superForce = superForce;
    }
}
