/*
 * On the physical client's mod bus, ties each model's LAYER_LOCATION to its createBodyLayer
 * method, so those keys resolve to the meshes defined in Modelcogparticle and Modelfalcondrone.
 */
package net.mcreator.protectionpixel.init;

import net.mcreator.protectionpixel.client.model.Modelcogparticle;
import net.mcreator.protectionpixel.client.model.Modelfalcondrone;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ProtectionPixelModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelcogparticle.LAYER_LOCATION, Modelcogparticle::createBodyLayer);
		event.registerLayerDefinition(Modelfalcondrone.LAYER_LOCATION, Modelfalcondrone::createBodyLayer);
	}
}
