/*
 * Sets up the common side of the mod. A recipe serializer is registered when the class loads.
 * onInitialize then wires in mob spawning, a forcefield command, the biome, entity, block and item
 * registries, and a per-tick server timer. It also adds a server-stopping hook that clears each
 * world's biome-placement chunk record.
 */
package net.alritro;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import net.alritro.api.BiomePlacementState;
import net.alritro.registry.BiomeList;
import net.alritro.registry.MobSpawningReg;
import net.alritro.registry.ModBlocks;
import net.alritro.registry.ModEntities;
import net.alritro.registry.ModItems;
import net.alritro.registry.ServerTimer;
import net.alritro.special_recipes.AgilityGadgetCraft;
import net.alritro.util.client.ForcefieldManager;
import net.alritro.util.client.ParticlePos;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ObsidianTools implements ModInitializer {

	public static final String MOD_ID = "obsidian-tools";
	/**
	 * A single shared timer, registered below as an end-of-server-tick listener, so it runs once
	 * per server tick.
	 */
	public static final ServerTimer worldTick = new ServerTimer();
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * This registration runs during class initialization, before onInitialize, under the mod id
	 * plus "agility_gadget_crafting"; the serializer builds AgilityGadgetCraft instances through
	 * its constructor reference.
	 */
	public static final class_1865<AgilityGadgetCraft> AGILITY_GADGET_SERIALIZER = class_2378.method_10230(class_7923.field_41189, new class_2960(MOD_ID, "agility_gadget_crafting"), new class_1866<>(AgilityGadgetCraft::new));

	@Override
	public void onInitialize() {
		MobSpawningReg.init();

		// Registers /forcefield x y z time; only the innermost node has executes, so all four
		// arguments are required and any shorter form is rejected by the dispatcher.
		CommandRegistrationCallback.EVENT.register((dispatcher, dedicated, registrationEnvironment) -> dispatcher.register(
				class_2170.method_9247("forcefield")
						.then(class_2170.method_9244("x", DoubleArgumentType.doubleArg())
								.then(class_2170.method_9244("y", DoubleArgumentType.doubleArg())
										.then(class_2170.method_9244("z", DoubleArgumentType.doubleArg())
												.then(class_2170.method_9244("time", IntegerArgumentType.integer())
														.executes(ctx -> {

															double x = DoubleArgumentType.getDouble(ctx, "x");
															double y = DoubleArgumentType.getDouble(ctx, "y");
															double z = DoubleArgumentType.getDouble(ctx, "z");
															int time = IntegerArgumentType.getInteger(ctx, "time");

															// The field is added with a fixed size of 5 and the
															// false flag; time goes to the manager as typed,
															// with no range check.
															ForcefieldManager.addForcefield(new ParticlePos(x, y, z), time, 5, false);
															ctx.getSource().method_45068(class_2561.method_30163("Placed Force-field at " +
																	x + ", " + y + ", " + z));

															// Returning 1 reports a single success to the
															// dispatcher.
															return 1;
														})))))));

		BiomeList.init();                                                                                        //init biome list :3
		ModEntities.init();
		ModBlocks.initialize();
		ModItems.initialize();

		ServerTickEvents.END_SERVER_TICK.register(worldTick);                                                    //register loop method
		// On shutdown, every loaded world has its placement state's processed-chunk record
		// cleared.
		ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
			for (class_3218 world : server.method_3738()) {
				BiomePlacementState state = BiomePlacementState.get(world);
				state.clearChunkProcessed();
			}
		});

		LOGGER.info("Obsidian Tools Has Been Successfully Initialized");
	}
}
