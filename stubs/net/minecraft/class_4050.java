// Stand-in for Minecraft 1.20.1: EntityPose.
package net.minecraft;

public enum class_4050 { STANDING }
