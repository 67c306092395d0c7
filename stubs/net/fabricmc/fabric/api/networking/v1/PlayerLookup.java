// Stand-in for Fabric API: PlayerLookup.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_3215;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class PlayerLookup {
	public static Collection<class_3222> tracking(class_3218 world, class_2338 pos) {
		class_1923 c = new class_1923(pos);
		// A square chunk-distance test here; Fabric asks the chunk manager which players track the
		// chunk.
		return world.getPlayers().stream().filter(p -> Math.abs(p.method_31476().field_9181 - c.field_9181) <= class_3215.VIEW_DISTANCE
				&& Math.abs(p.method_31476().field_9180 - c.field_9180) <= class_3215.VIEW_DISTANCE).toList();
	}
}
