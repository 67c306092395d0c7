/*
 * Base feature whose defaults can be overridden: place only shifts its local y by howHigher(),
 * yRange is (0, 0), rarity is 100 and conditions are always met.
 */
package net.alritro.api;

import net.minecraft.class_1937;

public class Feature {
    public void place(int x, int y, int z, class_1937 world, double noise) {
        y += howHigher();
    }

    public IntRange yRange() {
        return new IntRange(0, 0);
    }

    public int howHigher() {
        return 1;
    }

    public boolean areConditionsMet(int x, int y, int z, class_1937 world, BiomePlacement placement) {
        return true;
    }

    public int getRarity() {
        return 100;
    }
}
