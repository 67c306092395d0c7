/*
 * A special crafting recipe that either makes a new agility gadget from sticks, an optional end
 * item and a blood slime ball, or upgrades one existing gadget with a single stick or end item.
 * matches checks the counts, and craft turns the features into an index into
 * ModItems.AGILITY_GADGETS. That list must be ordered so that the double-jump bit adds 2 and the
 * ender-launch bit adds 1.
 */
package net.alritro.special_recipes;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5455;
import net.minecraft.class_7710;
import net.minecraft.class_8566;
import net.alritro.ObsidianTools;
import net.alritro.item.AgilityGadget;
import net.alritro.registry.ModItems;

public class AgilityGadgetCraft extends class_1852 {
    public AgilityGadgetCraft(class_2960 id, class_7710 category) {
        super(id, category);
    }

    @Override
    public boolean matches(class_8566 inventory, class_1937 world) {
        int stickAmount = 0;
        int endAmount = 0;
        int gadgetAmount = 0;
        int bloodSlimeAmount = 0;
        for(int i = 0; i < inventory.method_5439(); i ++) {
            if(inventory.method_5438(i).method_31574(class_1802.field_8600)) {
                stickAmount ++;
            } else if(inventory.method_5438(i).method_31574(class_1802.field_8634)) {
                endAmount ++;
            } else if(inventory.method_5438(i).method_7909() instanceof AgilityGadget) {
                gadgetAmount ++;
            } else if(inventory.method_5438(i).method_31574(ModItems.BLOOD_SLIME_BALL)) {
                 bloodSlimeAmount ++;
            } else if(!inventory.method_5438(i).method_7960()) {
               return false;
            }
        }
        // New gadget: exactly one blood slime ball, one or two sticks, at most one end item. For
        // example, two sticks, one end item and one slime ball pass.
        if(gadgetAmount == 0){
        return stickAmount >= 1 && stickAmount <= 2 && endAmount <= 1 && bloodSlimeAmount == 1;
        }
        // Upgrade: exactly one gadget plus exactly one stick or one end item, not both.
        return gadgetAmount == 1 && stickAmount + endAmount == 1;
    }

    @Override
    public class_1799 craft(class_8566 inventory, class_5455 registryManager) {
        boolean enderLaunch = false;
        boolean doubleJump = false;
        AgilityGadget gadget = null;
        int stickAmount = 0;
        for(int i = 0; i < inventory.method_5439(); i ++) {
            if(inventory.method_5438(i).method_31574(class_1802.field_8600)) {
                stickAmount ++;
            }
            if(inventory.method_5438(i).method_31574(class_1802.field_8634)) {
                enderLaunch = true;
            }
            if(inventory.method_5438(i).method_7909() instanceof AgilityGadget) {
               gadget = (AgilityGadget) inventory.method_5438(i).method_7909();
            }
        }
        // Two sticks can only occur in the new-gadget case, because matches allows a single stick
        // when a gadget is present.
        if(stickAmount == 2) {
            doubleJump = true;
        }
        /*
        0 none
        1 endlaunch
        2 doublejump
        3 endlaunch and doublejump
         */
        int index = 0;
        if(doubleJump) {
            index += 2;
        }
        if(enderLaunch) {
            index += 1;
        }
        if(gadget != null) {
            // The upgrade starts from the gadget's own index and adds the missing feature's bit.
            // For example, a gadget at index 1 (ender launch) plus one stick gives 1 + 2 = 3.
            int upgradedIndex = ModItems.AGILITY_GADGETS.indexOf(gadget);
            // If the gadget already has the feature being added, the index is unchanged and the
            // same gadget type is returned.
            if(!gadget.doubleJump && stickAmount == 1) {
                upgradedIndex += 2;
            }
            if(!gadget.enderLaunch && enderLaunch) {
                upgradedIndex += 1;
            }
            return new class_1799(ModItems.AGILITY_GADGETS.get(upgradedIndex));
        }
        // Example: one stick plus a slime ball gives index 0, and two sticks, an end item and a
        // slime ball give 2 + 1 = 3.
        return new class_1799(ModItems.AGILITY_GADGETS.get(index));
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Needs at least four slots, because a new gadget can use up to four items.
        return width * height >= 4;
    }

    @Override
    public class_1865<?> method_8119() {
        return ObsidianTools.AGILITY_GADGET_SERIALIZER;
    }
}
