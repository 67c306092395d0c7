// Stand-in for Minecraft 1.20.1: ClientPlayNetworkHandler.
package net.minecraft;

public class class_634 {
}
