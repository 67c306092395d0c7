// Stand-in for Minecraft 1.20.1: ItemGroup: its entries as the client fills them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1761 {
	public final List<class_1799> entries = new ArrayList<>();

	public interface class_7704 {
		void method_45421(class_1935 item);
	}
}
