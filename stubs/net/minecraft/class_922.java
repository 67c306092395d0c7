// Stand-in for Minecraft 1.20.1: LivingEntityRenderer: poses its model from the entity, draws it in the texture's translucent layer, then its features.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
	protected M model;
	protected final List<class_3887<T, M>> features = new ArrayList<>();

	public class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
		super(ctx);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	@Override
	public M method_4038() { return model; }

	public final boolean method_4046(class_3887<T, M> feature) { return features.add(feature); }

	protected void method_4042(T entity, class_4587 matrices, float tickDelta) {
	}

	@Override
	protected boolean method_3921(class_1297 entity) { return entity instanceof class_1309 living && method_4055(living); }

	// Takes any LivingEntity (not T) so that subclasses may override it with a LivingEntity parameter.
	protected boolean method_4055(class_1309 entity) { return false; }

	/**
	 * Fixed default overlay; the game's turns red while hurt or dying.
	 */
	public static int method_23622(class_1309 entity, float whiteOverlayProgress) { return class_4608.field_21444; }

	// The matrices come in positioned at the entity's feet.
	@Override
	public void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 consumers, int light) {
		matrices.method_22903();
		// The game first turns the body by its yaw; this stub does not.
		matrices.method_22905(-1, -1, 1);
		method_4042(entity, matrices, tickDelta);
		matrices.method_22904(0, -1.501, 0);
		float limbAngle = entity.limbAngle, limbDistance = entity.limbDistance, age = entity.age + tickDelta;
		float headYaw = entity.field_6241 - entity.field_6283, headPitch = entity.method_36455();
		model.method_2816(entity, limbAngle, limbDistance, tickDelta);
		model.method_2819(entity, limbAngle, limbDistance, age, headYaw, headPitch);
		class_4588 vertices = consumers.getBuffer(class_1921.method_23580(method_3931(entity)));
		model.method_2828(matrices, vertices, light, method_23622(entity, 0), 1, 1, 1, 1);
		for (class_3887<T, M> feature : features) feature.method_4199(matrices, consumers, light, entity, limbAngle, limbDistance, tickDelta, age, headYaw, headPitch);
		matrices.method_22909();
		super.render(entity, yaw, tickDelta, matrices, consumers, light);
	}
}
