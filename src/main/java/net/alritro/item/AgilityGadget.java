/*
 * Defines an item that, while carried by a living entity, keeps two short status effects active.
 * Depending on two constructor flags, using it either throws an ender pearl or charges a vertical
 * leap. Charge is stored as a double under the "cooldown" NBT key: each use tick spent sneaking on
 * the ground adds one, and releasing while still sneaking on the ground turns the charge into
 * upward velocity and resets it to zero. Both abilities damage the stack, and the carried-item
 * tick deletes the stack once its damage reaches the maximum.
 */
package net.alritro.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1684;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class AgilityGadget extends class_1792 {
	/**
	 * NBT key for the charge counter; a stack without the key reads as zero charge.
	 */
	private static final String COOLDOWN = "cooldown";
	public final boolean doubleJump;
	public final boolean enderLaunch;

	public AgilityGadget(class_1792.class_1793 settings, boolean doubleJump, boolean enderLaunch) {
		super(settings);
		this.doubleJump = doubleJump;
		this.enderLaunch = enderLaunch;
	}

	@Override
	public class_2561 method_7864(class_1799 stack) {
		// Suffixes are appended in a fixed order on copies, so a stack with both flags reads
		// "Agility Gadget With Ender-launch With Long Jump".
		class_2561 text = class_2561.method_30163("Agility Gadget");
		if (enderLaunch)
			text = text.method_27661().method_10852(class_2561.method_30163(" With Ender-launch"));
		if (doubleJump)
			text = text.method_27661().method_10852(class_2561.method_30163(" With Long Jump"));

		return text;
	}

	@Override
	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
		// Each effect lasts only 3 ticks, with amplifiers 1 and 10, so the effects persist only
		// while this per-tick callback keeps renewing them.
		if (entity instanceof class_1309 livingEntity) {
			livingEntity.method_6092(new class_1293(class_1294.field_5904, 3, 1));
			livingEntity.method_6092(new class_1293(class_1294.field_5901, 3, 10));
		}

		// Pearl throws and jumps only add damage; the stack is removed here, on the next carried
		// tick after its damage reaches the maximum.
		if (stack.method_7919() >= stack.method_7936()) {
			stack.method_7934(1);
		}
		super.method_7888(stack, world, entity, slot, selected);
	}


	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// Starting the use first lets the charge and release handlers run even when no pearl is
		// thrown.
		user.method_6019(hand);
		final var stack = user.method_5998(hand);
		// Sneaking skips the pearl so that the same use can charge the jump instead; entities are
		// only spawned on the server world.
		if (enderLaunch && !user.method_5715() && world instanceof class_3218 serverWorld) {
			class_1684 enderPearlEntity = class_1299.field_6082.method_5883(serverWorld);
			if (enderPearlEntity != null) {
				class_243 eyePos = user.method_33571();
				class_243 look = user.method_5828(1.0F);

				enderPearlEntity.method_5808(eyePos.field_1352, eyePos.field_1351, eyePos.field_1350, user.method_36454(), user.method_36455());
				// The pearl starts at eye height and moves along the look vector scaled by 1.5;
				// setting the user as owner makes the teleport apply to them.
				enderPearlEntity.method_18799(look.method_1021(1.5));
				enderPearlEntity.method_7432(user);
				serverWorld.method_8649(enderPearlEntity);
				// Each pearl throw costs 1 durability.
				var player = (class_3222) user;
				stack.method_7970(1, player.method_6051(), player);
			}
		}

		return class_1271.method_22428(stack);

	}

	@Override
	public int method_7881(class_1799 stack) {
		// Matches the cap of 100 that the release handler applies to the charge.
		return 100;
	}

	@Override
	public boolean method_7838(class_1799 stack) {
		return true;
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8951;
	}

	@Override
	public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
		if (user instanceof class_1657 playerEntity) {
			if (playerEntity.method_5715() && playerEntity.method_24828() && doubleJump) {
				class_2487 nbtComponent = stack.method_7948();
				// The cap limits upward velocity to 10; for example, 30 charged ticks give a
				// vertical velocity of 30 / 10 = 3.0, and horizontal velocity is set to 0.
				double charge = Math.min(nbtComponent.method_10574(COOLDOWN), 100.0);
				// The counter is reset before the jump, so a second release without new charge
				// launches with velocity 0.
				nbtComponent.method_10549(COOLDOWN, 0);
				user.method_18800(0, charge / 10, 0);

				stack.method_7980(nbtComponent);
				if (playerEntity instanceof class_3222 serverPlayer) {

					// A long jump costs 2 durability, twice the cost of a pearl throw.
					stack.method_7970(2, serverPlayer.method_6051(), serverPlayer);

				}
				// The superclass release handling runs only when a jump happened.
				super.method_7840(stack, world, user, remainingUseTicks);
			}
		}
	}

	@Override
	public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
		if (doubleJump) {
			if (user instanceof class_1657 playerEntity) {
				if (playerEntity.method_5715() && playerEntity.method_24828()) {

					class_2487 nbtComponent = stack.method_7948();
					// Only ticks spent sneaking on the ground add charge. Charge is kept between
					// uses until a jump spends it.
					nbtComponent.method_10549(COOLDOWN, nbtComponent.method_10574(COOLDOWN) + 1);
					stack.method_7980(nbtComponent);
				}
			}
		}
		super.method_7852(world, user, stack, remainingUseTicks);
	}
}
