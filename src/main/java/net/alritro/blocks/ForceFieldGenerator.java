package net.alritro.blocks;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.alritro.util.TickableBlock;
import net.alritro.util.client.Forcefield;
import net.alritro.util.client.ForcefieldManager;
import net.alritro.util.client.ParticlePos;

/**
 * Keeps one forcefield, the size the command places, centred on itself while it stands.
 */
public class ForceFieldGenerator extends class_2248 implements TickableBlock {
	/**
	 * Each tick resets the field to this many ticks, so the field vanishes about this long after
	 * the block stops ticking.
	 */
	private static final int TICKS = 5;

	public ForceFieldGenerator(class_4970.class_2251 settings) {
		super(settings);
	}

	// Refreshes this block's field, or adds it; the field lapses a few ticks after the block is gone.
	@Override
	public void tick(class_2338 pos, class_2680 state, class_1937 world) {
		// The centre is the middle of the block, e.g. block (200, 71, 200) gives (200.5, 71.5,
		// 200.5).
		ParticlePos center = new ParticlePos(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
		for (Forcefield field : ForcefieldManager.FORCEFIELDS) {
			// Exact double equality works because the centre comes from the same +0.5 arithmetic
			// every tick. Any field already at that point is refreshed rather than duplicated.
			if (field.pos.getX() == center.getX() && field.pos.getY() == center.getY() && field.pos.getZ() == center.getZ()) {
				field.ticksLeft = TICKS;
				return;
			}
		}
		ForcefieldManager.addForcefield(center, TICKS, 5, false);
	}
}
