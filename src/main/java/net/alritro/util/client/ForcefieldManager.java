/*
 * Holds the active force fields in a static list. Each call to tick lowers every field's remaining
 * ticks by one and drops the fields whose count has just reached the end.
 */
package net.alritro.util.client;

import java.util.ArrayList;
import java.util.List;

public class ForcefieldManager {

    public static final List<Forcefield> FORCEFIELDS = new ArrayList<>();



    public static void addForcefield(ParticlePos pos, int durationTicks, double size, boolean superForce) {
        FORCEFIELDS.add(new Forcefield(pos, durationTicks, size, superForce));
    }

    public static void tick() {
        List<Forcefield> toRemove = new ArrayList<>();
        for (Forcefield field : FORCEFIELDS) {
            field.ticksLeft--;
            // A field added with 5 ticks goes 5→4→3→2→1→0 and is removed on the fifth call.
            if (field.ticksLeft <= 0 && field.ticksLeft >= -10) {
                toRemove.add(field);
            }
        }
        FORCEFIELDS.removeAll(toRemove);
    }
}
