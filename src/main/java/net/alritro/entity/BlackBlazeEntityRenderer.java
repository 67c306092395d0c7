/*
 * Draws a black blaze with the model baked from the BLACK_BLAZE layer, a 0.5 shadow radius and one
 * fixed texture, showing the shield part only while the entity's getShield value is above zero.
 */
package net.alritro.entity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.alritro.registry.ModModelLayers;

public class BlackBlazeEntityRenderer extends class_927<BlackBlazeEntity, BlackBlazeEntityModel>
{
	private static final class_2960 TEXTURE = class_2960.method_43902("obsidian-tools", "textures/entity/black_blaze.png");
	public BlackBlazeEntityRenderer(class_5617.class_5618 context) {
		super(context, new BlackBlazeEntityModel(context.method_32167(ModModelLayers.BLACK_BLAZE)), 0.5f);
	}

	@Override
	public void method_4072(BlackBlazeEntity livingEntity, float yaw, float tickDelta, class_4587 matrixStack,
			class_4597 vertexConsumerProvider, int light) {

		// One model instance serves every black blaze this renderer draws, so the flag is set in
		// both branches on each call; otherwise one blaze's shield state would carry over to the
		// next.
		if (livingEntity.getShield()<=0) 
		{
			this.method_4038().getShield().field_3665=false;
		}
		else
		{
			this.method_4038().getShield().field_3665=true;
		}
		
		// The flag is set before the parent draws, so this frame already uses it.
		super.method_4072(livingEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
	}
	
    @Override
    public class_2960 method_3931(BlackBlazeEntity entity) {
        return TEXTURE;
    }
}
