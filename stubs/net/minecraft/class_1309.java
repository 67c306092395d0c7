// Stand-in for Minecraft 1.20.1: LivingEntity: attributes, health, damage and death, status effects, hands, item use and the limb swing of walking.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
	private final Map<class_1320, class_1324> attributes = new HashMap<>();
	private final Map<class_1291, class_1293> effects = new HashMap<>();
	private float health;
	private class_1309 attacker;
	private class_1799 mainHand = class_1799.EMPTY, activeStack;
	private int useTimeLeft;
	public float field_6241, field_6283;
	public float limbAngle, limbDistance;
	public boolean handSwinging;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		class_5132 defaults = class_5132.DEFAULTS.get(type);
		if (defaults != null) defaults.values().forEach((a, v) -> attributes.put(a, new class_1324(a, v)));
		health = (float) method_26825(class_5134.field_23716);
	}

	public static class_5132.class_5133 createLivingAttributes() {
		return new class_5132.class_5133().method_26868(class_5134.field_23716, 20).method_26868(class_5134.field_23719, 0.7);
	}

	public class_1324 method_5996(class_1320 attribute) { return attributes.get(attribute); }

	public double method_26825(class_1320 attribute) {
		class_1324 instance = attributes.get(attribute);
		return instance == null ? attribute.defaultValue() : instance.getValue();
	}

	public float method_6032() { return health; }
	public void method_6033(float health) { this.health = Math.max(0, Math.min(health, (float) method_26825(class_5134.field_23716))); }
	public boolean method_29504() { return health <= 0; }
	public boolean method_5805() { return super.method_5805() && !method_29504(); }
	public class_1309 method_6065() { return attacker; }
	public class_5819 method_6051() { return field_5974; }

	/**
	 * No armor or hurt cooldown applies, so every hit on a live entity lands in full, unlike
	 * Minecraft.
	 */
	public boolean method_5643(class_1282 source, float amount) {
		if (method_37908().field_9236 || !method_5805()) return false;
		if (source.method_5529() instanceof class_1309 living) attacker = living;
		method_6033(health - amount);
		if (method_29504()) {
			// Death removes the entity at once; Minecraft waits through a twenty-tick death
			// animation.
			discard();
			if (attacker != null) attacker.method_5874((class_3218) method_37908(), this);
		}
		return true;
	}

	public boolean method_6121(class_1297 target) {
		return target.method_5643(class_1282.attackBy(this), (float) method_26825(class_5134.field_23721));
	}

	public void method_6104(class_1268 hand) { handSwinging = true; }

	public boolean method_6092(class_1293 effect) {
		// A new instance always replaces the old one, where Minecraft keeps the stronger or longer
		// effect.
		effects.put(effect.getEffect(), effect);
		return true;
	}

	public boolean hasStatusEffect(class_1291 effect) { return effects.containsKey(effect); }

	/**
	 * The off hand always reads empty and ignores stacks set there, unlike Minecraft's two hand
	 * slots.
	 */
	public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : class_1799.EMPTY; }
	public void setStackInHand(class_1268 hand, class_1799 stack) { if (hand == class_1268.field_5808) mainHand = stack; }

	public void method_6019(class_1268 hand) {
		activeStack = method_5998(hand);
		useTimeLeft = activeStack.method_7909().method_7881(activeStack);
	}

	public boolean isUsingItem() { return activeStack != null; }

	public void stopUsingItem() {
		if (activeStack != null) activeStack.method_7909().method_7840(activeStack, method_37908(), this, useTimeLeft);
		activeStack = null;
	}

	@Override
	public void method_5773() {
		effects.values().removeIf(e -> --e.duration <= 0);
		if (activeStack != null) {
			// An item used on release stays in use past its use time until it is released.
			if (activeStack.method_7960() || --useTimeLeft < 0 && !activeStack.method_7909().method_7838(activeStack)) activeStack = null;
			else activeStack.method_7909().method_7852(method_37908(), this, activeStack, useTimeLeft);
		}
		double x = method_23317(), z = method_23321();
		super.method_5773();
		// The limbs swing with the distance walked in the tick and settle back to rest when standing still.
		limbDistance += ((float) Math.min(Math.hypot(method_23317() - x, method_23321() - z) * 4, 1) - limbDistance) * 0.4f;
		limbAngle += limbDistance;
	}
}
