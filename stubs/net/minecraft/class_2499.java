// Stand-in for Minecraft 1.20.1: NbtList.
package net.minecraft;

import java.util.ArrayList;

/**
 * Mixed tag types pass here; the game rejects them.
 */
public class class_2499 extends ArrayList<class_2520> implements class_2520 {
	public byte getType() { return 9; }
	public String method_10714() { return stream().map(class_2520::method_10714).toList().toString(); }

	public byte elementType() { return isEmpty() ? 0 : get(0).getType(); }

	public class_2499 copy() {
		class_2499 list = new class_2499();
		for (class_2520 e : this) list.add(e.copy());
		return list;
	}
}
