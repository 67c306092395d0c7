/*
 * Immutable record holding five block choices plus a depth and a lake scale value.
 */
package net.alritro.api;

import net.minecraft.class_2248;

public record SurfaceLayer(class_2248 top, class_2248 under, class_2248 liquid, class_2248 underwater, class_2248 stone, double depth, double lakeScale) {
}
