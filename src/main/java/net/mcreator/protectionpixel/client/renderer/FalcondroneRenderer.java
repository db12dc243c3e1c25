/*
 * Draws FalcondroneEntity with the Modelfalcondrone model, baked from its layer location, and one
 * fixed texture.
 */
package net.mcreator.protectionpixel.client.renderer;

import net.mcreator.protectionpixel.client.model.Modelfalcondrone;
import net.mcreator.protectionpixel.entity.FalcondroneEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FalcondroneRenderer extends MobRenderer<FalcondroneEntity, Modelfalcondrone<FalcondroneEntity>> {
	public FalcondroneRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 0 gives the drone no ground shadow.
		super(context, new Modelfalcondrone<FalcondroneEntity>(context.m_174023_(Modelfalcondrone.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(FalcondroneEntity entity) {
		return new ResourceLocation("protection_pixel:textures/entities/falcondrone.png");
	}
}
