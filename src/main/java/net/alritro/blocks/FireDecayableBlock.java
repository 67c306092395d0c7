/*
 * A block that deletes itself when fire appears near it, checked each time something calls its
 * tick method through the TickableBlock interface; the constructor only passes its settings to the
 * base block.
 */
package net.alritro.blocks;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.alritro.util.TickableBlock;

public class FireDecayableBlock extends class_2248 implements TickableBlock {


    public FireDecayableBlock(class_4970.class_2251 settings) {
        super(settings);
    }



    // Removes this block when fire is found in the surrounding 16x16x16 area
    @Override
    public void tick(class_2338 pos, class_2680 state, class_1937 world) {
        for (int x = 0; x < 16; x++){
            for (int z = 0; z < 16; z++){
                for (int y = 0; y < 16; y++){
                    // Offsets run from -8 to +7 on each axis, so for a block at x=100 the scan
                    // covers x=92 to 107, which is 4096 positions in all with one extra on the
                    // negative side.
                    class_2338 nearbyPos = new class_2338(pos.method_10263() - 8 + x, pos.method_10264() - 8 + y, pos.method_10260() - 8 + z);
                    if (world.method_8320(nearbyPos).method_27852(class_2246.field_10036)){
                        world.method_8650(pos, false);
                    }
                }
            }
        }
    }




}
