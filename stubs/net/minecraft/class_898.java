// Stand-in for Minecraft 1.20.1: EntityRenderDispatcher: builds the registered entity renderers and draws an entity at its place relative to the camera.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_898 {
	public static final int FULL_BRIGHT = 15728880;
	private final class_5599 loader;
	private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
	private class_243 camera = class_243.ZERO;

	public class_898(class_5599 loader) { this.loader = loader; }

	public void reload() {
		renderers.clear();
		class_5617.class_5618 ctx = new class_5617.class_5618(loader);
		EntityRendererRegistry.FACTORIES.forEach((type, factory) -> renderers.put(type, factory.create(ctx)));
	}

	public void setCameraPos(class_243 pos) { camera = pos; }

	// Null for an entity type with no registered renderer.
	public class_897<?> getRenderer(class_1297 entity) { return renderers.get(entity.getType()); }

	@SuppressWarnings("unchecked")
	public void render(class_1297 entity, class_4587 matrices, class_4597 consumers, float tickDelta) {
		class_897<class_1297> renderer = (class_897<class_1297>) getRenderer(entity);
		if (renderer == null) return;
		matrices.method_22903();
		matrices.method_22904(entity.method_23317() - camera.field_1352, entity.method_23318() - camera.field_1351, entity.method_23321() - camera.field_1350);
		// Always full bright; the game passes the light level at the entity.
		renderer.render(entity, entity.method_36454(), tickDelta, matrices, consumers, FULL_BRIGHT);
		matrices.method_22909();
	}
}
