/*
 * Exposes the parent model and parentId fields of class_793; ExampleMixin reads parentId to walk
 * model parent chains.
 */
package net.alritro.mixin;

import net.minecraft.class_2960;
import net.minecraft.class_793;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_793.class)
public interface ModelAccess {
	@Accessor("parent")
	class_793 getParent();
	@Accessor("parentId")
	class_2960 parentId();
}
