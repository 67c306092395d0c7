// Stand-in for Minecraft 1.20.1: Keyframe, a target value at a time in seconds and how to reach it from the previous keyframe.
package net.minecraft;

import org.joml.Vector3f;

public record class_7186(float timestamp, Vector3f target, class_7179.Interpolation interpolation) {
}
