/*
 * Makes getNodeType return class_7.field_17 for any block position inside a forcefield, for every
 * entity that EntityClassification.isEnder rejects, before the method's own logic runs.
 */
package net.alritro.mixin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1308;
import net.minecraft.class_14;
import net.minecraft.class_2338;
import net.minecraft.class_7;
import net.alritro.util.EntityClassification;
import net.alritro.util.client.Forcefield;
import net.alritro.util.client.ForcefieldManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_14.class)
public class WalkNodeProcessorMixin {
    /**
     * HEAD with cancellable lets the hook replace the result; when no field matches, the original
     * method continues.
     */
    @Inject(method = "getNodeType(Lnet/minecraft/entity/mob/MobEntity;III)Lnet/minecraft/entity/ai/pathing/PathNodeType;",
            at = @At("HEAD"), cancellable = true)
    public void avoidForcefield(class_1308 entity, int x, int y, int z, CallbackInfoReturnable<class_7> cir) {
        class_2338 pos = new class_2338(x, y, z);
        // A copied list, so FORCEFIELDS can change while the loop runs.
        List<Forcefield> forcefields = new ArrayList<>(ForcefieldManager.FORCEFIELDS);

        for (Forcefield field : forcefields) {
            if (field == null) {
                continue;
            }

            if (this.isInsideForcefield(pos, field, entity) && !EntityClassification.isEnder(entity)) {
                cir.setReturnValue(class_7.field_17);
                cir.cancel();
            }
        }
    }

    /**
     * An inclusive cube test with half a block of margin: size 4 accepts offsets up to 2.5 on each
     * axis, wider than the strict 2 used by TntMixin. Like TntMixin, the vertical offset adds half
     * of the entity's method_17682().
     */
    public boolean isInsideForcefield(class_2338 pos, Forcefield forcefield, class_1308 entity) {
        double dx = pos.method_10263() - forcefield.pos.getX();
        double dy = pos.method_10264() + entity.method_17682() / 2.0D - forcefield.pos.getY();
        double dz = pos.method_10260() - forcefield.pos.getZ();

        return Math.abs(dx) <= forcefield.size / 2.0D + 0.5D
                && Math.abs(dz) <= forcefield.size / 2.0D + 0.5D
                && Math.abs(dy) <= forcefield.size / 2.0D + 0.5D;
    }
}
