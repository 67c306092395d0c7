// Stand-in for Minecraft 1.20.1: DamageSource.
package net.minecraft;

public class class_1282 {
	private final class_1297 source, attacker;

	public class_1282(class_1297 source, class_1297 attacker) {
		this.source = source;
		this.attacker = attacker;
	}

	public static class_1282 attackBy(class_1297 attacker) { return new class_1282(attacker, attacker); }
	public class_1297 method_5526() { return source; }
	public class_1297 method_5529() { return attacker; }
}
