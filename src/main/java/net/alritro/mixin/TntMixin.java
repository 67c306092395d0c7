/*
 * After each tick of a class_1541 entity, pushes it away from the center of every
 * ForcefieldManager field whose cube contains the entity's midpoint, using method_18800.
 */
package net.alritro.mixin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1541;
import net.alritro.util.client.Forcefield;
import net.alritro.util.client.ForcefieldManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1541.class)
public class TntMixin {

    @Inject(at = @At("TAIL"), method = "tick()V")
    public void onTick(CallbackInfo ci){
        forceField(ci);
    }

    public void forceField(CallbackInfo ci) {
        class_1541 entity = (class_1541)(Object) this;

        // Iterates a copy, so changes to FORCEFIELDS during the loop do not break iteration.
        List<Forcefield> forcefields = new ArrayList<>(ForcefieldManager.FORCEFIELDS);
        for (Forcefield forcefield : forcefields) {
            double dx = entity.method_23317() - forcefield.pos.getX();
            // Measures from half of method_17682() above method_23318(), not from the entity's
            // base.
            double dy = entity.method_23318() + entity.method_17682() / 2.0f - forcefield.pos.getY();
            double dz = entity.method_23321() - forcefield.pos.getZ();

            double halfSize = forcefield.size / 2;

            // An axis-aligned cube test with strict bounds: size 4 accepts offsets below 2 on each
            // axis.
            if (Math.abs(dx) < halfSize && Math.abs(dy) < halfSize && Math.abs(dz) < halfSize) {
                double length = Math.sqrt(dx * dx + dy * dy + dz * dz);

                // A zero-length offset has no direction, and dividing by it would give NaN.
                if (length == 0) {
                    continue;
                }

                double strength = 1.2;

                // A unit direction scaled by 1.2: offset (3, 0, 4) has length 5 and gives (0.72,
                // 0, 0.96).
                double vx = (dx / length) * strength;
                double vy = (dy / length) * strength;
                double vz = (dz / length) * strength;

                entity.method_18800(vx, vy, vz);
            }
        }
    }
}
