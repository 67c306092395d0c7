// Stand-in for Minecraft 1.20.1: Monster, the marker of hostile mobs.
package net.minecraft;

public interface class_1569 {
}
