/*
 * Groups a set of entity types under one check.
 */
package net.alritro.util;

import net.minecraft.class_1297;
import net.minecraft.class_1510;
import net.minecraft.class_1559;
import net.minecraft.class_1560;
import net.minecraft.class_1606;
import net.minecraft.class_1670;
import net.minecraft.class_1678;
import net.alritro.entity.BlackBlazeEntity;
import net.alritro.entity.BloodSlimeEntity;

public class EntityClassification {
    /**
     * Returns true for an instance of any of the eight listed types; because it uses instanceof,
     * their subclasses match as well.
     */
    public static boolean isEnder(class_1297 entity) {
        return entity instanceof class_1560 || entity instanceof class_1559 ||
                entity instanceof class_1510 || entity instanceof BlackBlazeEntity || entity instanceof BloodSlimeEntity ||
                entity instanceof class_1670 || entity instanceof class_1606 || entity instanceof class_1678;
    }
}
