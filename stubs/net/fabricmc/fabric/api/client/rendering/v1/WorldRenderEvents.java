// Stand-in for Fabric API: WorldRenderEvents.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public class WorldRenderEvents {
	public static final Event<AfterEntities> AFTER_ENTITIES = new Event<>();

	public interface AfterEntities {
		void afterEntities(WorldRenderContext context);
	}
}
