/*
 * Model for the redirector: a root part holding three 2x2x20 rods and a camera part built from two
 * boxes, laid out on a 64x64 texture. The constructor looks up each child by the names created in
 * getTexturedModelData, so the part tree passed in must contain those names. method_2819 sets the
 * root's y rotation from the entity's custom yaw, and every child turns with it.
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

public class RedirectorModel extends class_5597<RedirectorEntity> {
	private final class_630 root;
	private final class_630 bone;
	private final class_630 bone2;
	private final class_630 bone3;
	private final class_630 camera;

	public RedirectorModel(class_630 root) {
		// bone, bone2, bone3 and camera are looked up under root, not under the part that was
		// passed in.
		this.root = root.method_32086("root");
		this.bone = this.root.method_32086("bone");
		this.bone2 = this.root.method_32086("bone2");
		this.bone3 = this.root.method_32086("bone3");
		this.camera = this.root.method_32086("camera");
	}
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		// Root is placed at y 24, and every other part is positioned relative to it.
		class_5610 root = modelPartData.method_32117("root", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));
		// The rods use texture columns 0, 8 and 16 on row 11 and differ only in pivot and tilt:
		// 0.5236 rad (30 degrees) about x here, and -0.2182 and 0.1745 rad about z for the other
		// two.
		root.method_32117("bone", class_5606.method_32108().method_32101(0, 11).method_32098(-1.0F, -20.0F, -1.0F, 2.0F, 20.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.866F, 10.5F, 0.5236F, 0.0F, 0.0F));
		root.method_32117("bone2", class_5606.method_32108().method_32101(8, 11).method_32098(-1.0F, -20.0F, -1.0F, 2.0F, 20.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(7.169F, 1.4094F, -1.5F, 0.0F, 0.0F, -0.2182F));
		root.method_32117("bone3", class_5606.method_32108().method_32101(16, 11).method_32098(-1.0F, -20.0F, -1.0F, 2.0F, 20.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(-6.3595F, 1.8944F, -1.5F, 0.0F, 0.0F, 0.1745F));
		root.method_32117("camera", class_5606.method_32108().method_32101(0, 0).method_32098(-3.0F, -6.0F, -3.5F, 6.0F, 6.0F, 5.0F, new class_5605(0.0F))
		.method_32101(22, 0).method_32098(-2.0F, -5.0F, -5.0F, 4.0F, 4.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -16.0F, -0.5F));
		return class_5607.method_32110(modelData, 64, 64);
	}

    @Override
	public class_630 method_32008() {
		return root;
	}

    @Override
    public void method_2819(RedirectorEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Degrees are converted to radians, and x and z rotation are forced to 0 on each call.
        method_32008().method_33425(0, (float)Math.toRadians(entity.getCustomYaw()), 0);
     }
}
