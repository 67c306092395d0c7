// Stand-in for Minecraft 1.20.1: MobEntityRenderer; render goes through method_4072 so a subclass's override of it runs.
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_922<T, M> {
	public class_927(class_5617.class_5618 ctx, M model, float shadowRadius) { super(ctx, model, shadowRadius); }

	@Override
	protected boolean method_4055(class_1309 entity) { return entity instanceof class_1308 mob && method_4071(mob); }

	// Takes any MobEntity (not T): subclasses call it with a MobEntity cast.
	protected boolean method_4071(class_1308 entity) { return false; }

	public void method_4072(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 consumers, int light) {
		super.render(entity, yaw, tickDelta, matrices, consumers, light);
	}

	@Override
	public void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 consumers, int light) {
		// No leash is drawn, which the game's mob renderer adds after this.
		method_4072(entity, yaw, tickDelta, matrices, consumers, light);
	}
}
