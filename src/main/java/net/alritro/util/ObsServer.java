/*
 * Carries the server's tracked block positions to the client. send writes a position count
 * followed by each position to one player, and init registers the client receiver that reads them
 * back in the same order.
 */
package net.alritro.util;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

public class ObsServer {

    public static void send(class_3222 player , Set<class_2338> positions) {
        class_2540 buf = PacketByteBufs.create();

        // Serialize positions
        buf.writeInt(positions.size());
        for (class_2338 pos : positions) {
            buf.method_10807(pos);
        }

        ServerPlayNetworking.send(player, OBSPayloads.SYNC_TICKABLE_BLOCKS, buf);
    }

    public static void init() {
        ClientPlayNetworking.registerGlobalReceiver(OBSPayloads.SYNC_TICKABLE_BLOCKS, (client, handler, buf, responseSender) -> {
            int size = buf.readInt();
            Set<class_2338> positions = new HashSet<>();
            for (int i = 0; i < size; i++) {
                positions.add(buf.method_10811());
            }

            // The set is built on the network thread and passed to the client thread through
            // execute, so the replacement happens on the same thread that runs the client-side
            // tick.
            client.execute(() -> {
                ClientTickableBlockRegistry.updatePositions(positions);
            });
        });

    }
}
