// Stand-in for Minecraft 1.20.1: EntityData, what initialize hands on between spawns of a group.
package net.minecraft;

public interface class_1315 {
}
