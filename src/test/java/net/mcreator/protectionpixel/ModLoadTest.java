/*
 * Checks that creating a new GameHost world loads the mod instance and registers everything the
 * mod relies on. It covers registry entries for items, menus, one effect, one particle type and
 * three sounds, along with entity renderers, model layers and the FLY key mapping. It also covers
 * the written config file, the network messages and the event-bus handler for player variables. It
 * ends by syncing a player variable from the server player to the client player.
 */
package net.mcreator.protectionpixel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import host.GameHost;
import net.mcreator.protectionpixel.init.ProtectionPixelModEntities;
import net.mcreator.protectionpixel.init.ProtectionPixelModKeyMappings;
import net.mcreator.protectionpixel.network.FlyMessage;
import net.mcreator.protectionpixel.network.HeadguiButtonMessage;
import net.mcreator.protectionpixel.network.LegguiButtonMessage;
import net.mcreator.protectionpixel.network.PlaterepairButtonMessage;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.mcreator.protectionpixel.network.ZongButtonMessage;
import net.mcreator.protectionpixel.client.model.Modelcogparticle;
import net.mcreator.protectionpixel.client.model.Modelfalcondrone;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;

/** The host loads the mod through its own @Mod constructor and everything is registered. */
class ModLoadTest {
	private static ResourceLocation id(String path) {
		// Each registry key is looked up under the mod's MODID namespace.
		return new ResourceLocation(ProtectionPixelMod.MODID, path);
	}

	@Test
	void theModLoads() throws Exception {
		GameHost host = GameHost.get();
		host.newWorld();
		assertTrue(host.mod instanceof ProtectionPixelMod);
		// Each failing check is reported with the id of the missing entry.
		for (String item : List.of("heatoverlockingmechanism", "heatresistantceramicsheet", "hookitem", "incompletefalconnest", "incompleteheatoverlockmechanism", "incompletenightdemon", "incompletetyphoon",
				"openmaneuveringwing", "steelcorecannonshell", "bloodprisoner_helmet", "bloodprisoneras_helmet", "breaker_chestplate", "breakeras_chestplate", "hellsnake_chestplate", "hellsnakeas_chestplate",
				"hunter_helmet", "hunteras_helmet", "lancer_helmet", "lanceras_helmet", "nightdemon_helmet", "nightdemonas_helmet", "pioneer_chestplate", "pioneeras_chestplate", "slingshot_leggings",
				"slingshotas_leggings", "tosaki_helmet", "tosaki_chestplate", "tosaki_leggings", "typhoon_chestplate", "typhoonas_chestplate", "wingsofprism_chestplate", "wingsofprismas_chestplate",
				"workerhornet_chestplate", "workerhornetas_chestplate", "maneuveringwing", "heatpulsethruster", "suspjetpack", "evasionwing", "blooddialysisdevice", "pneumaticgrenadelauncharm", "hookcannon",
				"cannonarm", "tacticaloxygensupplydevice", "steambooster", "powerengine", "steamectoskeleton", "pneumaticgrenade", "brassarmorplate", "ironarmorplate", "alloyarmorplate"))
			assertTrue(ForgeRegistries.ITEMS.containsKey(id(item)), item);
		for (String menu : List.of("headgui", "leggui", "platerepair", "reactor", "zong"))
			assertTrue(ForgeRegistries.MENU_TYPES.containsKey(id(menu)), menu);
		assertTrue(ForgeRegistries.MOB_EFFECTS.containsKey(id("overweightness")));
		assertTrue(ForgeRegistries.PARTICLE_TYPES.containsKey(id("fist")));
		for (String sound : List.of("waterjet", "jet", "jetstart"))
			assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(id(sound)), sound);
		// The host keeps the renderers and model layers the mod registers; both entities and both
		// layers must be there.
		assertNotNull(host.renderers.get(ProtectionPixelModEntities.COG.get()));
		assertNotNull(host.renderers.get(ProtectionPixelModEntities.FALCONDRONE.get()));
		assertTrue(host.layers.containsKey(Modelcogparticle.LAYER_LOCATION) && host.layers.containsKey(Modelfalcondrone.LAYER_LOCATION));
		assertTrue(host.keys.contains(ProtectionPixelModKeyMappings.FLY));
		// Loading writes ppconfig.toml under the game directory. The check needs the brass plate
		// section and the Time entry, and prints the whole file when it fails.
		String config = Files.readString(host.gameDir.resolve("config/ppconfig.toml"));
		assertTrue(config.contains("[\"Brass plates\"]") && config.contains("Time = 0.0"), config);
		// Each message class must be known to the mod's packet handler, or it could not be sent; a
		// failure names the class.
		for (Class<?> message : List.of(FlyMessage.class, HeadguiButtonMessage.class, LegguiButtonMessage.class, PlaterepairButtonMessage.class, ZongButtonMessage.class,
				ProtectionPixelModVariables.PlayerVariablesSyncMessage.class))
			assertTrue(ProtectionPixelMod.PACKET_HANDLER.isRegistered(message), message.getName());
		assertTrue(MinecraftForge.EVENT_BUS.isRegistered(ProtectionPixelModVariables.EventBusVariableHandlers.class));
		// A new player has the variables, and a value set on the server reaches the client through the sync.
		ProtectionPixelModVariables.PlayerVariables vars = host.serverPlayer.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		assertNotNull(vars);
		// ppweight is written only on the server player's copy, so the client reading 7 shows the
		// sync carried it across.
		vars.ppweight = 7;
		vars.syncPlayerVariables(host.serverPlayer);
		assertEquals(7, host.clientPlayer.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).ppweight);
	}
}
