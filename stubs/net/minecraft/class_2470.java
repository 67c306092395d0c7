// Stand-in for Minecraft 1.20.1: BlockRotation.
package net.minecraft;

public enum class_2470 { NONE, field_11463, field_11464, field_11465 }
