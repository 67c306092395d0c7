// Stand-in for Minecraft 1.20.1: PathNodeType.
package net.minecraft;

public enum class_7 { BLOCKED, OPEN, WALKABLE, field_17 }
