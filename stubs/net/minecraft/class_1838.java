// Stand-in for Minecraft 1.20.1: ItemUsageContext: a player using an item on a block face.
package net.minecraft;

public class class_1838 {
	protected final class_1657 player;
	protected final class_1268 hand;
	protected final class_2338 hitPos;
	protected final class_2350 side;

	public class_1838(class_1657 player, class_1268 hand, class_2338 hitPos, class_2350 side) {
		this.player = player;
		this.hand = hand;
		this.hitPos = hitPos;
		this.side = side;
	}

	public class_2350 method_8038() { return side; }
	public class_1937 getWorld() { return player.method_37908(); }
	public class_1799 getStack() { return player.method_5998(hand); }
}
