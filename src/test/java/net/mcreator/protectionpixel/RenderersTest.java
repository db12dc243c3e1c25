/*
 * Checks that the renderers the shared GameHost builds for the cog and falcon drone entities, on a
 * new world, each give their expected texture in the mod's namespace, that the texture file exists
 * on the test classpath, that each model has a bb_main part, and that f_114477_ is 0.5 for the cog
 * and 0 for the drone.
 */
package net.mcreator.protectionpixel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

import host.GameHost;
import net.mcreator.protectionpixel.client.renderer.CogRenderer;
import net.mcreator.protectionpixel.client.renderer.FalcondroneRenderer;
import net.mcreator.protectionpixel.init.ProtectionPixelModEntities;
import net.minecraft.resources.ResourceLocation;

/** The host builds the registered renderers, whose models are baked from the registered layers. */
class RenderersTest {
	private static void assertTexture(String path, ResourceLocation texture) {
		assertEquals(new ResourceLocation(ProtectionPixelMod.MODID, path), texture);
		// Builds /assets/<namespace>/<path> from the returned location, so a correct id that names
		// a missing PNG still fails, with the path as the message.
		assertNotNull(RenderersTest.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()), path);
	}

	@Test
	void cogAndFalconDroneRenderers() {
		GameHost host = GameHost.get();
		host.newWorld();
		CogRenderer cog = (CogRenderer) host.renderers.get(ProtectionPixelModEntities.COG.get());
		assertTexture("textures/entities/cog.png", cog.m_5478_(ProtectionPixelModEntities.COG.get().m_20615_(host.clientLevel)));
		assertNotNull(cog.m_7200_().bb_main);
		assertEquals(0.5f, cog.f_114477_);
		FalcondroneRenderer drone = (FalcondroneRenderer) host.renderers.get(ProtectionPixelModEntities.FALCONDRONE.get());
		assertTexture("textures/entities/falcondrone.png", drone.m_5478_(ProtectionPixelModEntities.FALCONDRONE.get().m_20615_(host.clientLevel)));
		assertNotNull(drone.m_7200_().bb_main);
		assertEquals(0f, drone.f_114477_);
	}
}
