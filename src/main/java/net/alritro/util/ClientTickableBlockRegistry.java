/*
 * Keeps the client's copy of the tracked block positions and ticks those blocks against the client
 * world. updatePositions replaces the whole set on each sync from the server, and tick calls each
 * block that implements TickableBlock.
 */
package net.alritro.util;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;

public class ClientTickableBlockRegistry {
    private static final Set<class_2338> positions = new HashSet<>();

    public static void updatePositions(Set<class_2338> newPositions) {
        // Clearing first means positions missing from the latest sync stop being ticked.
        positions.clear();
        positions.addAll(newPositions);
    }

    public static boolean isTracked(class_2338 pos) {
        return positions.contains(pos);
    }

    @Environment(EnvType.CLIENT)
    public static void tick(class_310 client) {
        for (class_2338 pos : positions) {
            // Returns as soon as there is no client world loaded, and is checked again on each
            // position.
            if (client.field_1687 == null) return;

            class_2680 state = client.field_1687.method_8320(pos);
            class_2248 block = state.method_26204();

            // Positions whose block no longer implements TickableBlock are skipped but stay in the
            // set until the next sync.
            if (block instanceof TickableBlock tickableBlock) {
                tickableBlock.tick(pos, state, client.field_1687);
            }
        }
    }

}
