/*
 * Empties the processed-chunk record in the world's BiomePlacementState at the start of both
 * saveLevel and save, so the record that ServerChunkManagerMixin.biomeGen checks is reset at each
 * save.
 */
package net.alritro.mixin;

import net.minecraft.class_3218;
import net.minecraft.class_3536;
import net.alritro.api.BiomePlacementState;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3218.class)
public class ServerWorldMixin {
    @Inject(method = "saveLevel", at = @At("HEAD"))
    private void onSaveLevel(CallbackInfo ci) {
        // The cast goes through Object because the mixin is not declared as a class_3218.
        class_3218 world = (class_3218) (Object) this;
        BiomePlacementState.get(world).clearChunkProcessed();
    }

    @Inject(method = "save", at = @At("HEAD"))
    private void onSave(@Nullable class_3536 progressListener, boolean flush, boolean savingDisabled, CallbackInfo ci) {
        class_3218 world = (class_3218) (Object) this;
        BiomePlacementState.get(world).clearChunkProcessed();
    }
}
