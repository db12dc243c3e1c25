/*
 * Declares the fly key binding, with R as its default, and registers it on the mod bus. A listener
 * on the game bus runs FLY.m_90859_() on each client tick while Minecraft's f_91080_ is null. The
 * press and release checks live inside the binding's own m_7249_ override. The press time is kept
 * in a static field so a release can measure how long the key was held.
 */
package net.mcreator.protectionpixel.init;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.mcreator.protectionpixel.network.FlyMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

/**
 * The fly key: a press sends type 0, a release sends type 1 with the time it was held in ms. Each
 * is also run at once on the local player.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ProtectionPixelModKeyMappings {
	public static final KeyMapping FLY = new KeyMapping("key.protection_pixel.fly", GLFW.GLFW_KEY_R, "key.categories.protection_pixel") {
		// Starts false, so a first call with false sends nothing. Only a change from false to
		// true, or back again, sends a message.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ProtectionPixelMod.PACKET_HANDLER.sendToServer(new FlyMessage(0, 0));
				FlyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				FLY_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// A release can only follow a press that has already set FLY_LASTPRESS, so dt is
				// the hold time. The int cast wraps past 2,147,483,647 ms, about 24.8 days.
				int dt = (int) (System.currentTimeMillis() - FLY_LASTPRESS);
				ProtectionPixelMod.PACKET_HANDLER.sendToServer(new FlyMessage(1, dt));
				FlyMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	private static long FLY_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(FLY);
	}

	/**
	 * No bus is named, so this listener sits on Forge's game bus, which carries ClientTickEvent.
	 */
	@Mod.EventBusSubscriber(value = Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				FLY.m_90859_();
			}
		}
	}
}
