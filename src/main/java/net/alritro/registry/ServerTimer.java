/*
 * At the end of each server tick, runs the block ticker of every loaded world, then advances the
 * queued placement tasks. A task is ticked while it reports unfinished and is dropped on a later
 * tick once it reports finished. Removal is collected in a separate list and applied after the
 * loop, because removing from placementTasks while iterating it would throw
 * ConcurrentModificationException.
 */
package net.alritro.registry;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;
import net.alritro.api.PlacementTask;
import net.alritro.util.TickableBlockRegistry;

public class ServerTimer implements ServerTickEvents.EndTick {

    public List<PlacementTask> placementTasks = new ArrayList<>();

    /**
     * Null tasks are ignored, but the loop in onEndTick still checks for null because the list is
     * public and can be filled directly.
     */
    public void addTask(PlacementTask task) {
        if (task != null) {
            placementTasks.add(task);
        }
    }




    @Override
    public void onEndTick(MinecraftServer minecraftServer) {
        for (class_3218 serverWorld : minecraftServer.method_3738()) {  // Get all loaded server worlds
            // Loads this world's registry from saved data, or creates it the first time.
            TickableBlockRegistry registry = TickableBlockRegistry.get(serverWorld);
            registry.tickAll();  // Tick all tracked blocks
        }
        List<PlacementTask> tasksToRemove = new ArrayList<>();

        for (var placementTask : placementTasks) {
            if (placementTask != null) {
                // isFinished is checked before tick, so a task that finishes during its tick stays
                // in the list until the next server tick.
                if (!placementTask.isFinished()) {
                    placementTask.tick();
                } else {
                    tasksToRemove.add(placementTask);
                }
            }

        }

        placementTasks.removeAll(tasksToRemove);
        tasksToRemove.clear();
    }
}
