// Stand-in for Minecraft 1.20.1: TrackedData, a key into an entity's DataTracker.
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> handler) {
}
