/*
 * After a living entity takes damage successfully, sets every BloodSlimeEntity with no current
 * target to target the attacker. The slime must be within 54 blocks of the victim's box, and the
 * attacker must be a living entity that is still alive.
 */
package net.alritro.mixin;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.alritro.entity.BloodSlimeEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityMixin {

	@Inject(at = @At("TAIL"), method = "damage")
	public void damage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
		// A false result, meaning no damage was applied, alerts no slimes.
		if (cir.getReturnValue()) {
			final var victim = (class_1309) (Object) this;
			if (source.method_5529() instanceof class_1309 living && living.method_5805()) {
				final var box = victim.method_5829().method_1014(54);
				// Slimes that already have a target keep it.
				List<BloodSlimeEntity> bloodSlimes = victim.method_37908().method_8390(BloodSlimeEntity.class, box, bloodSlimeEntity -> bloodSlimeEntity.method_5968() == null);
				for (var bloodSlime : bloodSlimes) {
					bloodSlime.method_5980(living);
				}
			}
		}

	}
}
