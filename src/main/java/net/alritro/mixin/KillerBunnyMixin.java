/*
 * After a rabbit's spawn initialization, gives it a 1 in 128 chance of being set to one fixed
 * variant. This runs after the original initialization, so it overrides whatever variant that
 * chose.
 */
package net.alritro.mixin;

import java.util.Random;

import net.minecraft.class_1266;
import net.minecraft.class_1315;
import net.minecraft.class_1463;
import net.minecraft.class_2487;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1463.class)
public class KillerBunnyMixin {
	@Inject(at = @At("TAIL"), method = "initialize")
	public void initialize(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt, CallbackInfoReturnable<class_1315> cir) {
		class_1463 rabbit = (class_1463) (Object) this;
		// A new Random is made per call, independent of the world's random, so the outcome does
		// not follow from world state.
		Random random = new Random();
		if (random.nextInt(128) == 0) {
			rabbit.method_47853(class_1463.class_7990.field_41567);
		}
	}
}
