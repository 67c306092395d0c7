// Stand-in for Minecraft 1.20.1: ThreadedAnvilChunkStorage: the holders of the loaded chunks, by packed chunk position.
package net.minecraft;

import it.unimi.dsi.fastutil.longs.Long2ObjectLinkedOpenHashMap;

public class class_3898 {
	final class_3218 world;
	final Long2ObjectLinkedOpenHashMap<class_3193> field_17220 = new Long2ObjectLinkedOpenHashMap<>();

	class_3898(class_3218 world) { this.world = world; }
}
