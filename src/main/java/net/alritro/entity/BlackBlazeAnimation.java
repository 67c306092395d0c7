/*
 * Holds two keyframe animations for a model whose parts are named by the strings below: a walk
 * cycle and a shoot motion. Each builder call takes a length in seconds and marks the animation as
 * looping. It then adds one channel per part and transform type; each channel lists keyframes as a
 * time in seconds, a rotation in degrees or a position offset, and linear interpolation. The final
 * call builds the definition, and the constants hold no other state.
 */
package net.alritro.entity;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

public class BlackBlazeAnimation {

    /**
     * Walk cycle of 0.5417 s, close to 11 ticks at 20 per second, in which four upper-body parts
     * shift up along y and sideways along z while the rods spin.
     */
    public static final class_7184 walk = class_7184.class_7185.method_41818(0.5417f).method_41817()
            .method_41820("upperBodyParts8", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.25f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884)
            ))
            .method_41820("upperBodyParts8", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.25f, class_7187.method_41823(0f, 2f, 2f), class_7179.class_7181.field_37884),
                    new class_7186(0.4583f, class_7187.method_41823(0f, 0f, 1f), class_7179.class_7181.field_37884),
                    new class_7186(0.5417f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884)
            ))
            .method_41820("upperBodyParts9", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0.4583f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884)
            ))
            .method_41820("upperBodyParts9", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.25f, class_7187.method_41823(0f, 2f, -2f), class_7179.class_7181.field_37884),
                    new class_7186(0.4583f, class_7187.method_41823(0f, 0f, -2f), class_7179.class_7181.field_37884),
                    new class_7186(0.5417f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884)
            ))
            .method_41820("upperBodyParts10", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.25f, class_7187.method_41823(0f, 2f, 2f), class_7179.class_7181.field_37884),
                    new class_7186(0.4583f, class_7187.method_41823(0f, 2f, 2f), class_7179.class_7181.field_37884),
                    new class_7186(0.5417f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884)
            ))
            .method_41820("upperBodyParts11", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884)
            ))

            .method_41820("upperBodyParts11", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.25f, class_7187.method_41823(0f, 2f, 3f), class_7179.class_7181.field_37884),
                    new class_7186(0.4583f, class_7187.method_41823(0f, 0f, 3f), class_7179.class_7181.field_37884),
                    new class_7186(0.5417f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884)
            ))
            .method_41820("toprods", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.2917f, class_7187.method_41829(0f, 65f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(0f, 180f, 0f), class_7179.class_7181.field_37884)
            ))
            .method_41821();

    /**
     * Shoot motion of 0.625 s, also marked looping: head and body tilt in opposite directions by
     * 0.2083 s, hold for 0.1667 s until 0.375 s, then return to rest over the last 0.25 s.
     */
    public static final class_7184 shoot = class_7184.class_7185.method_41818(0.625f).method_41817()
            .method_41820("Head", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.2083f, class_7187.method_41829(-27.5f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.375f, class_7187.method_41829(-27.5f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.625f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884)
            ))
            .method_41820("Head", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.2083f, class_7187.method_41823(0f, -1f, 3f), class_7179.class_7181.field_37884),
                    new class_7186(0.375f, class_7187.method_41823(0f, -1f, 3f), class_7179.class_7181.field_37884),
                    new class_7186(0.625f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884)
            ))
            .method_41820("body", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.2083f, class_7187.method_41829(22.5f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.375f, class_7187.method_41829(22.5f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.625f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884)
            ))
            .method_41820("body", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.2083f, class_7187.method_41823(0f, 0f, 4f), class_7179.class_7181.field_37884),
                    new class_7186(0.375f, class_7187.method_41823(0f, 0f, 4f), class_7179.class_7181.field_37884),
                    new class_7186(0.625f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884)
            ))
            .method_41821();
}
