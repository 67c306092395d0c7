// Stand-in for Minecraft 1.20.1: Path. A plain straight line to a point.
package net.minecraft;

public record class_11(class_243 target) {
}
