// Stand-in for Minecraft 1.20.1: ClientWorld. The integrated client's view of the server's overworld:
// same blocks and entities. The server's changes are the ones that count, so its own block writes
// are dropped.
package net.minecraft;

public class class_638 extends class_1937 {
	private final class_3218 shown;

	public class_638(class_3218 shown) {
		super(shown.method_8503(), shown.method_27983(), true, shown.blocks, shown.entities, shown.biome);
		this.shown = shown;
	}

	public long method_8510() { return shown.method_8510(); }

	/**
	 * Always false; the game's client world stores the new state.
	 */
	@Override
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) { return false; }
}
