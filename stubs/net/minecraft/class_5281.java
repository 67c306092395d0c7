// Stand-in for Minecraft 1.20.1: StructureWorldAccess.
package net.minecraft;

public interface class_5281 extends class_5425 {
	long method_8412();
}
