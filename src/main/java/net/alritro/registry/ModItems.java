/*
 * Registers the blood slime ball at class load. In initialize it registers four AgilityGadget
 * items, one for each combination of the levitation and ender launch flags.
 */
package net.alritro.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.alritro.item.AgilityGadget;

public class ModItems {
    public static class_1792 register(class_2960 id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, id, item);
    }

    /**
     * Filled in loop order by initialize; ModBlocks reads index 0.
     */
    public static List<AgilityGadget> AGILITY_GADGETS = new ArrayList<>();


    public static final class_1792 BLOOD_SLIME_BALL = register(class_2960.method_43902("obsidian-tools", "blood_slimeball"), new class_1792(new class_1792.class_1793()));

    public static void initialize() {
        // The ids come out in this order: agility_gadget, agility_gadget_enderlaunch,
        // agility_gadget_levitation, agility_gadget_levitation_enderlaunch. The levitation suffix
        // sets doubleJump.
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                String name = "agility_gadget";
                boolean enderLaunch = false;
                boolean doubleJump = false;

                if (i == 1) {
                    name += "_levitation";
                    doubleJump = true;
                }

                if (j == 1) {
                    name += "_enderlaunch";
                    enderLaunch = true;
                }

                class_1792 item = register(class_2960.method_43902("obsidian-tools", name), new AgilityGadget(new class_1792.class_1793().method_7895(7), doubleJump, enderLaunch));
                // The cast holds because register hands back the AgilityGadget built on the line
                // above.
                AGILITY_GADGETS.add((AgilityGadget) item);
            }
        }
    }
}
