/*
 * Cancels all feature generation for a chunk in the End that lies far from the world origin. The
 * test point is the chunk's start block at height 64, measured horizontally as sqrt(x² + z²). For
 * example, a chunk starting at x=320, z=400 is about sqrt(102400 + 160000) ≈ 512 away and gets no
 * features.
 */
package net.alritro.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2791;
import net.minecraft.class_2794;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5321;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2794.class)
public class FeatureCallInterceptorMixin {

	@Inject(method = "generateFeatures", at = @At("HEAD"), cancellable = true)
	private void interceptFeatureGen(class_5281 world, class_2791 chunk, class_5138 structureAccessor, CallbackInfo ci) {
		class_5321<class_1937> dimension = world.method_8410().method_27983();
		class_2338 pos = chunk.method_12004().method_33943(64);
		// Casting to double before multiplying keeps large coordinates from overflowing int.
		double center = Math.sqrt((double) pos.method_10263() * pos.method_10263() + (double) pos.method_10260() * pos.method_10260());
		// Every feature in End chunks whose start block is more than 500 blocks horizontally
		// from the origin is skipped.
		if (center > 500 && dimension == class_1937.field_25181) {
			ci.cancel();
		}
	}
}
