/*
 * After every entity tick, pushes non-ender entities out of each forcefield in ForcefieldManager.
 * A forcefield is a cube with side length size, centred on pos. An entity whose vertical midpoint
 * lies strictly inside it gets velocity 1.2 pointing straight away from the centre.
 */
package net.alritro.mixin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.alritro.util.EntityClassification;
import net.alritro.util.client.Forcefield;
import net.alritro.util.client.ForcefieldManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public class EntityMixin {

	@Inject(at = @At("TAIL"), method = "tick()V")
	public void onTick(CallbackInfo ci) {
		final var this_ = ((class_1297) (Object) this);
		if (!EntityClassification.isEnder(this_))
			forceField(ci);
	}

	public void forceField(CallbackInfo ci) {
		final var this_ = ((class_1297) (Object) this);
		// Iterating a copy lets the shared list change while entities are being pushed.
		List<Forcefield> forcefields = new ArrayList<>(ForcefieldManager.FORCEFIELDS);
		for (Forcefield forcefield : forcefields) {
			if (forcefield != null) {
				double dx = this_.method_23317() - forcefield.pos.getX();
				// Measured from the entity's vertical midpoint (feet plus half its height), not
				// its feet.
				double dy = this_.method_23318() + this_.method_17682() / 2 - forcefield.pos.getY();
				double dz = this_.method_23321() - forcefield.pos.getZ();

				double halfSize = forcefield.size / 2.0;
				boolean inField = Math.abs(dx) < halfSize && Math.abs(dy) < halfSize && Math.abs(dz) < halfSize;

				if (inField) {
					double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
					// An entity exactly at the centre has no direction and is left alone.
					if (length != 0) {
						double strength = 1.2;

						// Normalize direction and apply strength
						double vx = (dx / length) * strength;
						double vy = (dy / length) * strength;
						double vz = (dz / length) * strength;

						// Velocity is replaced, not added, so overlapping fields leave the last
						// one's push. Example: dx=3, dy=0, dz=4 gives length 5 and velocity (0.72,
						// 0, 0.96).
						this_.method_18800(vx, vy, vz);
					}
				}
			}
		}
	}
}
