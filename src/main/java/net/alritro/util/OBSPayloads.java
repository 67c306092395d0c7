/*
 * Channel identifiers in the obsidian-tools namespace for custom network packets.
 */
package net.alritro.util;

import net.minecraft.class_2960;

public class OBSPayloads {
    /**
     * The sender in ObsServer.send and the client receiver must both use this identifier.
     */
    public static final class_2960 SYNC_TICKABLE_BLOCKS =
            class_2960.method_43902("obsidian-tools", "sync_tickable_blocks");

    public static final class_2960 SYNC_FORCE_FIELDS = class_2960.method_43902("obsidian-tools", "sync_force_fields");
}
