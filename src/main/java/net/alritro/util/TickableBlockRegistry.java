/*
 * Saved per-world data that stores the positions of tickable blocks. ServerTimer calls tickAll
 * once per server tick. It ticks each tracked block, applies queued removals and additions, and
 * then sends the full set to the players tracking any of those positions. Blocks should queue
 * changes in toAdd and toRemove during their tick rather than call add or remove, which would
 * change trackedPositions while tickAll is iterating it.
 */
package net.alritro.util;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2512;
import net.minecraft.class_2520;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class TickableBlockRegistry extends class_18 {
    private final Set<class_2338> trackedPositions = new HashSet<>();
    public final Set<class_2338> toRemove = new HashSet<>();
    public final Set<class_2338> toAdd = new HashSet<>();
    private final class_3218 world;

    public TickableBlockRegistry(class_3218 world) {
        this.world = world;

    }

    public void add(class_2338 pos) {
        trackedPositions.add(pos.method_10062()); // .toImmutable() for safety
        // Marks the data dirty so the change is saved.
        this.method_80();
    }

    public void remove(class_2338 pos) {
        trackedPositions.remove(pos);
        this.method_80();
    }

    public void tickAll() {
        for (class_2338 pos : trackedPositions) {
            class_2680 state = world.method_8320(pos);
            if (state.method_26204() instanceof TickableBlock tickable) {
                tickable.tick(pos, state, world);
            }
        }
        // Removals are applied before additions, so a position in both sets ends up tracked.
        for(class_2338 pos : toRemove) {
            remove(pos);
        }
        for(class_2338 pos : toAdd) {
            add(pos);
        }
        toRemove.clear();
        toAdd.clear();

        // A set, so a player who tracks several positions still gets one packet.
        Set<class_3222> playersToNotify = new HashSet<>();
        for (class_2338 pos : trackedPositions) {
            playersToNotify.addAll(PlayerLookup.tracking(this.world, pos));
        }

        for (class_3222 player : playersToNotify) {
            // Each player receives every tracked position in this world, not just the ones near
            // them.
            ObsServer.send(player, this.trackedPositions);
        }
    }


    /**
     * Writes each position as a compound entry in a list under "Positions".
     */
    public class_2487 method_75(class_2487 nbt) {
        class_2499 list = new class_2499();
        for (class_2338 pos : trackedPositions) {
            list.add(class_2512.method_10692(pos));
        }
        nbt.method_10566("Positions", list);
        return nbt;
    }

    public static TickableBlockRegistry fromNbt(class_2487 tag, class_3218 world) {
        TickableBlockRegistry reg = new TickableBlockRegistry(world);
        class_2499 list = tag.method_10554("Positions", 10);
        for (class_2520 elem : list) {
            // Adds positions directly instead of calling add, so loading does not mark the data
            // dirty.
            reg.trackedPositions.add(class_2512.method_10691((class_2487) elem));
        }
        return reg;
    }

    public static TickableBlockRegistry get(class_3218 world) {
        // Loads from saved data under this key or creates an empty registry, and returns the same
        // instance for the world on later calls.
        return world.method_17983().method_17924(
                nbt -> fromNbt(nbt, world),
                () -> new TickableBlockRegistry(world),
                "TickableBlockRegistry"
        );
    }
}
