/*
 * Changes mobs at creation. The default mob attribute builder gains values 5 and 1 for two
 * attributes. Path-aware mobs other than class_1501 and class_1588 subclasses lose every
 * class_1374 goal and gain a class_1366 goal at priority 0.
 */
package net.alritro.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1366;
import net.minecraft.class_1374;
import net.minecraft.class_1501;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Mixin class targeting MobEntity (abstract)
@Mixin(class_1308.class)
public abstract class MobEntityMixin extends class_1309 {

	protected MobEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
		super(entityType, world);
	}

	/**
	 * Modify default attributes for all MobEntity subclasses at creation time.
	 */
	@Inject(method = "createMobAttributes", at = @At("RETURN"), cancellable = true)
	private static void initCreateAttributes(CallbackInfoReturnable<class_5132.class_5133> cir) {

		// Applied to the builder the original method returned, so every caller of
		// createMobAttributes gets these two values.
		cir.setReturnValue(cir.getReturnValue().method_26868(class_5134.field_23721, 5).method_26868(class_5134.field_23723, 1));
	}


	@Inject(method = "<init>", at = @At("TAIL"))
	private void onConstruct(class_1299<? extends class_1308> type, class_1937 world, CallbackInfo ci) {
		// The injected constructor is shared by all mobs, so only class_1314 instances are changed
		// here.
		if ((Object) this instanceof class_1314 pathAwareEntity) {
			if (pathAwareEntity instanceof class_1501 || pathAwareEntity instanceof class_1588) {
				return;
			}

			// The goal selector is reached through the PathAwareEntityAccessor interface mixed
			// into class_1308.
			var accessor = (PathAwareEntityAccessor) pathAwareEntity;
			accessor.getGoalSelector()
					.method_35115().removeIf(prioritizedGoal ->
							prioritizedGoal.method_19058() instanceof class_1374
					);
			// Added after the removal so the removeIf cannot drop it; it is built with speed 1 and
			// false.
			accessor.getGoalSelector().method_6277(0, new class_1366(pathAwareEntity, 1, false));
		}
	}
}
