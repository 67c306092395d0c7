// Stand-in for Minecraft 1.20.1: EntityRendererFactory, which builds an entity renderer from a Context giving access to the baked model layers.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
	class_897<T> create(class_5618 ctx);

	class class_5618 {
		private final class_5599 loader;

		public class_5618(class_5599 loader) { this.loader = loader; }

		public class_630 method_32167(class_5601 layer) { return loader.method_32072(layer); }
		public class_5599 method_32170() { return loader; }
	}
}
