/*
 * Draws CogEntity with the Modelcogparticle model, baked from its layer location, and one fixed
 * texture.
 */
package net.mcreator.protectionpixel.client.renderer;

import net.mcreator.protectionpixel.client.model.Modelcogparticle;
import net.mcreator.protectionpixel.entity.CogEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CogRenderer extends MobRenderer<CogEntity, Modelcogparticle<CogEntity>> {
	public CogRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the radius of the shadow under the entity.
		super(context, new Modelcogparticle<CogEntity>(context.m_174023_(Modelcogparticle.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CogEntity entity) {
		// The same texture is returned for every cog, whatever its state.
		return new ResourceLocation("protection_pixel:textures/entities/cog.png");
	}
}
