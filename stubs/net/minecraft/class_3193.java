// Stand-in for Minecraft 1.20.1: ChunkHolder.
package net.minecraft;

public class class_3193 {
	private final class_2818 chunk;

	public class_3193(class_2818 chunk) { this.chunk = chunk; }

	public class_2818 method_16144() { return chunk; }
	/**
	 * Always reports one fixed status, where Minecraft reports the status the chunk has reached.
	 */
	public class_2806 method_23270() { return class_2806.field_12803; }
}
