// Stand-in for Fabric API: ServerPlayNetworking. In the integrated game a packet to the client's player goes to the
// client's receiver for its channel.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public class ServerPlayNetworking {
	public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
		class_310 client = class_310.method_1551();
		ClientPlayNetworking.PlayChannelHandler handler = ClientPlayNetworking.RECEIVERS.get(channel);
		// Calls the receiver directly; Fabric sends a packet instead.
		if (client != null && client.player == player && handler != null) handler.receive(client, null, buf, null);
	}
}
