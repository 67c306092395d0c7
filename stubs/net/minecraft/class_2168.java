// Stand-in for Minecraft 1.20.1: ServerCommandSource: replies go to the given sink.
package net.minecraft;

import java.util.function.Consumer;

public class class_2168 {
	private final Consumer<String> sink;

	public class_2168(Consumer<String> sink) { this.sink = sink; }

	public void method_45068(class_2561 message) { sink.accept(message.getString()); }
}
