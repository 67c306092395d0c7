/*
 * Contract for blocks that both registries call every tick with their position, state and world.
 */
package net.alritro.util;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public interface TickableBlock {
    void tick(class_2338 pos, class_2680 state, class_1937 world);
}
