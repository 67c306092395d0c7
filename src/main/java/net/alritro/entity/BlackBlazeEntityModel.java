/*
 * Builds the black blaze's part tree on a 64×64 texture and poses it each frame.
 * getTexturedModelData defines a root "blaze" with a "toprods" group of four rods, eight more rods
 * directly under the root, a "body" column carrying the "Head" cube, and a "shield" holding one
 * rotated cube. The constructor looks up each of those parts by the same names and keeps them in
 * fields. Each frame method_2819 resets the tree, turns the head and plays the walk animation,
 * while getShield hands the shield part to the renderer so it can be shown or hidden.
 */
package net.alritro.entity;

import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class BlackBlazeEntityModel extends class_5597<BlackBlazeEntity> {
	/**
	 * Root of the tree and the part method_32008 returns; every other field sits beneath it, so a
	 * reset started here reaches all of them.
	 */
	private final class_630 blaze;
	private final class_630 toprods;
	private final class_630 upperBodyParts0;
	private final class_630 upperBodyParts1;
	private final class_630 upperBodyParts2;
	private final class_630 upperBodyParts3;
	private final class_630 body;
	private final class_630 head;
	private final class_630 upperBodyParts11;
	private final class_630 upperBodyParts10;
	private final class_630 upperBodyParts9;
	private final class_630 upperBodyParts8;
	private final class_630 upperBodyParts7;
	private final class_630 upperBodyParts6;
	private final class_630 upperBodyParts5;
	private final class_630 upperBodyParts4;
	private final class_630 shield;

	/**
	 * Each name must match one given in getTexturedModelData exactly, including the capital H of
	 * "Head". Children are fetched from their own parent: rods 0 to 3 from toprods and the head
	 * from body, not from the root.
	 */
	public BlackBlazeEntityModel(class_630 root) {
        this.blaze = root.method_32086("blaze");
		this.toprods = this.blaze.method_32086("toprods");
		this.upperBodyParts0 = this.toprods.method_32086("upperBodyParts0");
		this.upperBodyParts1 = this.toprods.method_32086("upperBodyParts1");
		this.upperBodyParts2 = this.toprods.method_32086("upperBodyParts2");
		this.upperBodyParts3 = this.toprods.method_32086("upperBodyParts3");
		this.body = this.blaze.method_32086("body");
		this.head = this.body.method_32086("Head");
		this.upperBodyParts11 = this.blaze.method_32086("upperBodyParts11");
		this.upperBodyParts10 = this.blaze.method_32086("upperBodyParts10");
		this.upperBodyParts9 = this.blaze.method_32086("upperBodyParts9");
		this.upperBodyParts8 = this.blaze.method_32086("upperBodyParts8");
		this.upperBodyParts7 = this.blaze.method_32086("upperBodyParts7");
		this.upperBodyParts6 = this.blaze.method_32086("upperBodyParts6");
		this.upperBodyParts5 = this.blaze.method_32086("upperBodyParts5");
		this.upperBodyParts4 = this.blaze.method_32086("upperBodyParts4");
		this.shield = this.blaze.method_32086("shield");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();

		// Pivots are offsets from the parent, so positions add up down the tree: the root is at y
		// 24, toprods at 24 − 17 = 7, and each of its rods at 7 − 9 = −2.
		class_5610 blaze = modelPartData.method_32117("blaze", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));

		class_5610 toprods = blaze.method_32117("toprods", class_5606.method_32108(), class_5603.method_32090(0.0F, -17.0F, 0.0F));

		// Each rod is a 2×8×2 cuboid with its corner at its pivot and zero dilation. The two
		// numbers before it set where its texture starts on the 64×64 sheet, and every rod uses a
		// different spot.
		class_5610 upperbodyparts0 = toprods.method_32117("upperBodyParts0", class_5606.method_32108().method_32101(12, 16).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(8.0F, -9.0F, -3.0F));

		class_5610 upperbodyparts1 = toprods.method_32117("upperBodyParts1", class_5606.method_32108().method_32101(20, 16).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-10.0F, -9.0F, 1.0F));

		class_5610 upperbodyparts2 = toprods.method_32117("upperBodyParts2", class_5606.method_32108().method_32101(12, 26).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(1.0F, -9.0F, 8.0F));

		class_5610 upperbodyparts3 = toprods.method_32117("upperBodyParts3", class_5606.method_32108().method_32101(20, 26).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-3.0F, -9.0F, -10.0F));

		// The body cuboid is centered on x and z (−1.5 to 1.5) and spans y −14 to 2 around its
		// pivot.
		class_5610 body = blaze.method_32117("body", class_5606.method_32108().method_32101(0, 16).method_32098(-1.5F, -14.0F, -1.5F, 3.0F, 16.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(-0.5F, -6.0F, 0.5F));

		// The head is an 8-unit cube centered on its pivot, 18 units up from the body pivot; being
		// a child of body, it follows any transform of body.
		class_5610 head = body.method_32117("Head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.5F, -18.0F, -0.5F));

		// Rods 4 to 11 hang off the root rather than off toprods, so transforms on the toprods
		// group don't move them; rods 8 to 11 sit at y −8 and rods 4 to 7 at y −18.
		class_5610 upperbodyparts11 = blaze.method_32117("upperBodyParts11", class_5606.method_32108().method_32101(36, 20).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(2.0F, -8.0F, -5.0F));

		class_5610 upperbodyparts10 = blaze.method_32117("upperBodyParts10", class_5606.method_32108().method_32101(16, 36).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-4.0F, -8.0F, 3.0F));

		class_5610 upperbodyparts9 = blaze.method_32117("upperBodyParts9", class_5606.method_32108().method_32101(36, 10).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-5.0F, -8.0F, -4.0F));

		class_5610 upperbodyparts8 = blaze.method_32117("upperBodyParts8", class_5606.method_32108().method_32101(8, 36).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(3.0F, -8.0F, 2.0F));

		class_5610 upperbodyparts7 = blaze.method_32117("upperBodyParts7", class_5606.method_32108().method_32101(0, 35).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-1.0F, -18.0F, -7.0F));

		class_5610 upperbodyparts6 = blaze.method_32117("upperBodyParts6", class_5606.method_32108().method_32101(32, 0).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-1.0F, -18.0F, 5.0F));

		class_5610 upperbodyparts5 = blaze.method_32117("upperBodyParts5", class_5606.method_32108().method_32101(28, 26).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-7.0F, -18.0F, -1.0F));

		class_5610 upperbodyparts4 = blaze.method_32117("upperBodyParts4", class_5606.method_32108().method_32101(28, 16).method_32098(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(5.0F, -18.0F, -1.0F));

		// The shield group has no cubes of its own and only sets a pivot 13 units out on z; its
		// single child cube is what gets drawn.
		class_5610 shield = blaze.method_32117("shield", class_5606.method_32108(), class_5603.method_32090(0.0F, -1.0F, -13.0F));

		// The 11×26×2 shield cube is turned 3.1416 radians, about half a turn, around y.
		class_5610 cube_r1 = shield.method_32117("cube_r1", class_5606.method_32108().method_32101(-5, 0).method_32098(-6.0F, -26.0F, -1.0F, 11.0F, 26.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));
		return class_5607.method_32110(modelData, 64, 64);
	}

    @Override
	public void method_2819(BlackBlazeEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Every part is reset to its rest pose each frame before the head angles and the walk
        // animation are applied, so transforms don't pile up from frame to frame.
        this.method_32008().method_32088().forEach(class_630::method_41923);
        // Head angles arrive in degrees and are scaled by π/180; a 90° yaw becomes about 1.571.
        this.head.field_3654 = headPitch * ((float)Math.PI / 180F);
        this.head.field_3675 = netHeadYaw * ((float)Math.PI / 180F);
        // Runs after the reset and head turn, so the walk pose is laid on a fresh rest pose and
        // driven by limbSwing and limbSwingAmount.
        this.method_48741(BlackBlazeAnimation.walk, limbSwing, limbSwingAmount, 2F, 2.5F);
    }

	/**
	 * Returns the same part object that is drawn, so a flag set on it, as the renderer does,
	 * applies to the next draw of this model.
	 */
	public class_630 getShield(){
		return shield;
	}

	public class_630 method_32008() {
		return blaze;
	}
}
