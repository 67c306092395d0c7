// Stand-in for Minecraft 1.20.1: AbstractBlock, with its Settings.
package net.minecraft;

public abstract class class_4970 {
	protected final class_2251 settings;

	protected class_4970(class_2251 settings) { this.settings = settings; }

	/**
	 * Empty in this stub, while Minecraft's default removes the block entity when a block that has
	 * one is replaced by a different block.
	 */
	public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
	}

	public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
	}

	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
	}

	public class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }

	public float method_36555() { return settings.hardness; }

	public static class class_2251 {
		float hardness, resistance;
		boolean toolRequired;

		public static class_2251 method_9637() { return new class_2251(); }

		public class_2251 method_36557(float hardness) {
			this.hardness = hardness;
			return this;
		}

		public class_2251 method_36558(float resistance) {
			this.resistance = resistance;
			return this;
		}

		public class_2251 method_29292() {
			toolRequired = true;
			return this;
		}
	}
}
