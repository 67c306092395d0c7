/*
 * A directional block that, while it receives redstone power, breaks the block its FACING property
 * points at, if that block's hardness is non-negative and below a limit. Power is checked both
 * when the block is placed over a different block and on every neighbor update, and both paths
 * call mine with the current state. Rotation turns only horizontal facings and leaves up and down
 * alone, and placement takes its facing straight from the placement context.
 */
package net.alritro.blocks;

import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_4970;

public class MinerBlock extends class_2248 {
    public static final class_2753 FACING = class_2741.field_12525;


    public MinerBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces north; setting FACING here works only because method_9515 adds
        // FACING to the block's state definition.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }


    // Breaks the block in front of the miner if its hardness is within the allowed range
    public void mine(class_1937 world, class_2338 pos, class_2680 state) {
        class_2350 facing = state.method_11654(FACING);
        // Only the logical server breaks blocks; on the client the method returns without changing
        // anything.
        if (world.field_9236)
            return;
        // The south branch allows hardness below 300, but every other direction allows only below
        // 50, so a target of hardness 50 is broken only when facing south; negative hardness, as
        // on unbreakable blocks, is refused in every branch.
        if (facing == class_2350.field_11035) {
                if (world.method_8320(pos.method_10072()).method_26204().method_36555() < 300.0f && world.method_8320(pos.method_10072()).method_26204().method_36555() >= 0.0f) {
                    // The true argument makes the broken block drop as items.
                    world.method_22352(pos.method_10072(), true);
                }
        } else if (facing == class_2350.field_11043) {
                if (world.method_8320(pos.method_10095()).method_26204().method_36555() < 50.0f && world.method_8320(pos.method_10095()).method_26204().method_36555() >= 0.0f) {
                    world.method_22352(pos.method_10095(), true);

                }
        } else if (facing == class_2350.field_11036) {
            if (world.method_8320(pos.method_10084()).method_26204().method_36555() < 50.0f && world.method_8320(pos.method_10084()).method_26204().method_36555() >= 0.0f) {
                    world.method_22352(pos.method_10084(), true);
                }
        } else if (facing == class_2350.field_11033) {
            if (world.method_8320(pos.method_10074()).method_26204().method_36555() < 50.0f && world.method_8320(pos.method_10074()).method_26204().method_36555() >= 0.0f) {
                    world.method_22352(pos.method_10074(), true);
                }
        } else if (facing == class_2350.field_11034) {
                if (world.method_8320(pos.method_10078()).method_26204().method_36555() < 50.0f && world.method_8320(pos.method_10078()).method_26204().method_36555() >= 0.0f) {
                    world.method_22352(pos.method_10078(), true);
                }
        } else if (facing == class_2350.field_11039) {
                if (world.method_8320(pos.method_10067()).method_26204().method_36555() < 50.0f && world.method_8320(pos.method_10067()).method_26204().method_36555() >= 0.0f) {
                    world.method_22352(pos.method_10067(), true);
                }
            }
        }


    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return changeRotation(state, rotation);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // Skips the case where the old state was the same block, so changing only this block's
        // properties does not trigger another dig.
        if (!oldState.method_27852(state.method_26204()) && world.method_49803(pos)) {
            mine(world, pos, state);
        }
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        // Runs on every neighbor change while powered, not only when power first arrives, so a
        // miner under steady power may mine again on each update.
        if (world.method_49803(pos)) {
            mine(world, pos, state);
        }
    }

    /**
     * One rotation constant applies the clockwise quarter turn twice, one applies it once, and one
     * applies the counter-clockwise quarter turn, while any other value returns the state
     * unchanged; for example, east turned a clockwise quarter becomes south.
     */
    public static class_2680 changeRotation(class_2680 state, class_2470 rotation) {
        class_2350 facing = state.method_11654(FACING);
        switch (rotation) {
            case field_11464:
                return state.method_11657(FACING, rotateFacing90(rotateFacing90(facing)));
            case field_11463:
                return state.method_11657(FACING, rotateFacing90(facing));
            case field_11465:
                return state.method_11657(FACING, rotateFacingCounter90(facing));
            default:
                return state;
        }
    }

    // Vertical facings are left unchanged by horizontal rotation
    private static class_2350 rotateFacing90(class_2350 facing) {
        if (facing.method_10166() == class_2350.class_2351.field_11052) {
            return facing;
        }
        return facing.method_10170();
    }

    private static class_2350 rotateFacingCounter90(class_2350 facing) {
        if (facing.method_10166() == class_2350.class_2351.field_11052) {
            return facing;
        }
        return facing.method_10160();
    }

    /**
     * Registers FACING so every state of this block carries it; without it the constructor and
     * placement could not set a facing.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Placement sets FACING directly from the direction the context reports, so any of the six
        // directions, up and down included, can result.
        return this.method_9564().method_11657(FACING, ctx.method_8038());
    }

}
