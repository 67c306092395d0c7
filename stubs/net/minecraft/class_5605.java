// Stand-in for Minecraft 1.20.1: Dilation, how far a cuboid grows on every side, in model pixels.
package net.minecraft;

public record class_5605(float radius) {
}
