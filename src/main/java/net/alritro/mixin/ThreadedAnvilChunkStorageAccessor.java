/*
 * Generates a getter for the chunk holder map inside class_3898, which ServerChunkManagerMixin
 * casts to and iterates after tickChunks.
 */
package net.alritro.mixin;

import it.unimi.dsi.fastutil.longs.Long2ObjectLinkedOpenHashMap;

import net.minecraft.class_3193;
import net.minecraft.class_3898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3898.class)
public interface ThreadedAnvilChunkStorageAccessor {
    @Accessor
    Long2ObjectLinkedOpenHashMap<class_3193> getChunkHolders();
}
