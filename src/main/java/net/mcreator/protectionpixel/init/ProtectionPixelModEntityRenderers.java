/*
 * On the physical client's mod bus, links each entity type from ProtectionPixelModEntities to the
 * constructor of its renderer class. One call is made per registered type.
 */
package net.mcreator.protectionpixel.init;

import net.mcreator.protectionpixel.client.renderer.CogRenderer;
import net.mcreator.protectionpixel.client.renderer.FalcondroneRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ProtectionPixelModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(ProtectionPixelModEntities.COG.get(), CogRenderer::new);
		event.registerEntityRenderer(ProtectionPixelModEntities.FALCONDRONE.get(), FalcondroneRenderer::new);
	}
}
