/*
 * Keeps the per-world TickableBlockRegistry in step with block changes. After a block state is
 * replaced on the server, its position is queued for addition if the new block is tickable.
 * Otherwise it is queued for removal if the old block was tickable.
 */
package net.alritro.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.alritro.util.TickableBlock;
import net.alritro.util.TickableBlockRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4970.class)
public class BlockMixin {
	@Inject(at = @At("TAIL"), method = "onStateReplaced")
	public void replaced(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved, CallbackInfo ci) {
		// Client worlds are skipped, which makes the server-world casts below valid.
		if (!world.field_9236) {
			if (newState.method_26204() instanceof TickableBlock) {
				TickableBlockRegistry.get(((class_3218) world)).toAdd.add(pos);
			} else if (state.method_26204() instanceof TickableBlock) {
				TickableBlockRegistry.get(((class_3218) world)).toRemove.add(pos);
			}
		}
	}
}
