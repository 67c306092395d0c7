/*
 * Registers the mod's blocks as static fields created when the class loads, each with a block item
 * under the same id, and adds them to creative item groups in initialize. register is the one path
 * for both registrations and returns the registered block, which the field keeps. initialize also
 * places ModItems entries, so ModItems must be filled before those listeners run.
 */
package net.alritro.registry;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.alritro.blocks.ForceFieldGenerator;
import net.alritro.blocks.MinerBlock;

public class ModBlocks {
    /**
     * Registers the block under id in class_7923.field_41175, then registers a class_1747 wrapping
     * the returned block under the same id in field_41178, the registry that ModItems.register
     * also uses.
     */
    public static class_2248 register(class_2960 id, class_2248 block) {
        class_2248 registered = class_2378.method_10230(class_7923.field_41175, id, block);
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(registered, new class_1792.class_1793()));
        return registered;
    }

    /**
     * Static fields initialize in source order on first use of ModBlocks, so reading
     * FESTERED_NYLIUM from BiomeList registers all five blocks.
     */
    public static class_2248 FESTERED_NYLIUM = register(class_2960.method_43902("obsidian-tools", "festered_nylium"),
            new class_2248(class_4970.class_2251.method_9637().method_36557(1.5F).method_29292()));
    public static class_2248 GRIMSTONE = register(class_2960.method_43902("obsidian-tools", "grimstone"),
            new class_2248(class_4970.class_2251.method_9637().method_36557(2.5F).method_36558(7.0F).method_29292()));
    public static class_2248 GRIMSTONE_BRICKS = register(class_2960.method_43902("obsidian-tools", "grimstone_bricks"),
            new class_2248(class_4970.class_2251.method_9637().method_36557(2.5F).method_36558(7.0F).method_29292()));
    public static class_2248 MINER = register(class_2960.method_43902("obsidian-tools", "miner"),
            new MinerBlock(class_4970.class_2251.method_9637().method_36557(1.5F)));
    public static class_2248 FORCE_FIELD_GENERATOR = register(class_2960.method_43902("obsidian-tools", "force_field_generator"),
            new ForceFieldGenerator(class_4970.class_2251.method_9637()));

    /**
     * Each call registers another set of listeners.
     */
    public static void initialize() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198).register(
                fabricItemGroupEntries ->
                {
                    fabricItemGroupEntries.method_45421(MINER);
                }

        );


        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(
                fabricItemGroupEntries -> {
                    fabricItemGroupEntries.method_45421(FESTERED_NYLIUM);
                }
        );
        // GRIMSTONE and GRIMSTONE_BRICKS go to the same group through two separate listeners,
        // registered in this order.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(
                fabricItemGroupEntries -> {
                    fabricItemGroupEntries.method_45421(GRIMSTONE);
                }
        );
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(
                fabricItemGroupEntries -> {
                    fabricItemGroupEntries.method_45421(GRIMSTONE_BRICKS);
                }
        );
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(
                fabricItemGroupEntries -> {
                    fabricItemGroupEntries.method_45421(FORCE_FIELD_GENERATOR);
                }
        );
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(
                fabricItemGroupEntries -> {
                    fabricItemGroupEntries.method_45421(ModItems.BLOOD_SLIME_BALL);
                }
        );
        // get(0) is read when the listener runs, not here. Index 0 is the plain agility_gadget,
        // and ModItems.initialize must have filled the list by then, or get throws
        // IndexOutOfBoundsException.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198).register(
                fabricItemGroupEntries -> {
                    fabricItemGroupEntries.method_45421(ModItems.AGILITY_GADGETS.get(0));
                }
        );
    }
}
