// Stand-in for Minecraft 1.20.1: TagKey.
package net.minecraft;

/**
 * No registry key is held, unlike the game's TagKey.
 */
public record class_6862<T>(class_2960 id) {
}
