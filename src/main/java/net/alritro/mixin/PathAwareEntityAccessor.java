/*
 * Exposes the two goal selectors of class_1308; MobEntityMixin uses the goal selector to edit mob
 * goals at construction.
 */
package net.alritro.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1308.class)
public interface PathAwareEntityAccessor {
	@Accessor("goalSelector")
	class_1355 getGoalSelector();

	@Accessor("targetSelector")
	class_1355 getTargetSelector();
}
