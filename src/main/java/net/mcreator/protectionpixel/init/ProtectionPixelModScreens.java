/*
 * On the physical client, pairs each of the five menu types in ProtectionPixelModMenus with the
 * constructor of the screen class of the same base name, passing both to MenuScreens.m_96206_.
 */
package net.mcreator.protectionpixel.init;

import net.mcreator.protectionpixel.client.gui.HeadguiScreen;
import net.mcreator.protectionpixel.client.gui.LegguiScreen;
import net.mcreator.protectionpixel.client.gui.PlaterepairScreen;
import net.mcreator.protectionpixel.client.gui.ReactorScreen;
import net.mcreator.protectionpixel.client.gui.ZongScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ProtectionPixelModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the block to the main thread after the parallel setup phase, so all
		// five bindings are made there together.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(ProtectionPixelModMenus.HEADGUI.get(), HeadguiScreen::new);
			MenuScreens.m_96206_(ProtectionPixelModMenus.LEGGUI.get(), LegguiScreen::new);
			MenuScreens.m_96206_(ProtectionPixelModMenus.PLATEREPAIR.get(), PlaterepairScreen::new);
			MenuScreens.m_96206_(ProtectionPixelModMenus.REACTOR.get(), ReactorScreen::new);
			MenuScreens.m_96206_(ProtectionPixelModMenus.ZONG.get(), ZongScreen::new);
		});
	}
}
