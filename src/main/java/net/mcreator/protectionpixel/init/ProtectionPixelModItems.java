/*
 * Creates every item of the mod through one deferred item registry, keeping one RegistryObject
 * field per entry. The suppliers run only when ProtectionPixelMod's constructor attaches REGISTRY
 * to the mod bus, so a field's get() is usable only after registration. Of the 50 entries, some
 * are armour pieces made from nested Helmet, Chestplate or Leggings classes and the rest come
 * straight from their own item classes. A nested client-only handler gives POWERENGINE a model
 * property computed by PowerengineactiveProcedure.
 */
package net.mcreator.protectionpixel.init;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.mcreator.protectionpixel.item.AlloyarmorplateItem;
import net.mcreator.protectionpixel.item.BlooddialysisdeviceItem;
import net.mcreator.protectionpixel.item.BloodprisonerItem;
import net.mcreator.protectionpixel.item.BloodprisonerasItem;
import net.mcreator.protectionpixel.item.BrassarmorplateItem;
import net.mcreator.protectionpixel.item.BreakerItem;
import net.mcreator.protectionpixel.item.BreakerasItem;
import net.mcreator.protectionpixel.item.CannonarmItem;
import net.mcreator.protectionpixel.item.EvasionwingItem;
import net.mcreator.protectionpixel.item.HeatoverlockingmechanismItem;
import net.mcreator.protectionpixel.item.HeatpulsethrusterItem;
import net.mcreator.protectionpixel.item.HeatresistantceramicsheetItem;
import net.mcreator.protectionpixel.item.HellsnakeItem;
import net.mcreator.protectionpixel.item.HellsnakeasItem;
import net.mcreator.protectionpixel.item.HookcannonItem;
import net.mcreator.protectionpixel.item.HookitemItem;
import net.mcreator.protectionpixel.item.HunterItem;
import net.mcreator.protectionpixel.item.HunterasItem;
import net.mcreator.protectionpixel.item.IncompletefalconnestItem;
import net.mcreator.protectionpixel.item.IncompleteheatoverlockmechanismItem;
import net.mcreator.protectionpixel.item.IncompletenightdemonItem;
import net.mcreator.protectionpixel.item.IncompletetyphoonItem;
import net.mcreator.protectionpixel.item.IronarmorplateItem;
import net.mcreator.protectionpixel.item.LancerItem;
import net.mcreator.protectionpixel.item.LancerasItem;
import net.mcreator.protectionpixel.item.ManeuveringwingItem;
import net.mcreator.protectionpixel.item.NightdemonItem;
import net.mcreator.protectionpixel.item.NightdemonasItem;
import net.mcreator.protectionpixel.item.OpenedmaneuveringwingItem;
import net.mcreator.protectionpixel.item.PioneerItem;
import net.mcreator.protectionpixel.item.PioneerasItem;
import net.mcreator.protectionpixel.item.PneumaticgrenadeItem;
import net.mcreator.protectionpixel.item.PneumaticgrenadelauncharmItem;
import net.mcreator.protectionpixel.item.PowerengineItem;
import net.mcreator.protectionpixel.item.SlingshotItem;
import net.mcreator.protectionpixel.item.SlingshotasItem;
import net.mcreator.protectionpixel.item.SteamboosterItem;
import net.mcreator.protectionpixel.item.SteamectoskeletonItem;
import net.mcreator.protectionpixel.item.SteelcorecannonshellItem;
import net.mcreator.protectionpixel.item.SuspjetpackItem;
import net.mcreator.protectionpixel.item.TacticaloxygensupplydeviceItem;
import net.mcreator.protectionpixel.item.TosakiItem;
import net.mcreator.protectionpixel.item.TyphoonItem;
import net.mcreator.protectionpixel.item.TyphoonasItem;
import net.mcreator.protectionpixel.item.WingsofprismItem;
import net.mcreator.protectionpixel.item.WingsofprismasItem;
import net.mcreator.protectionpixel.item.WorkerhornetItem;
import net.mcreator.protectionpixel.item.WorkerhornetasItem;
import net.mcreator.protectionpixel.procedures.PowerengineactiveProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. Loading the class creates the registry and the entry handles, but not
 * the items themselves.
 */
public class ProtectionPixelModItems {
	/**
	 * The string passed to each register call becomes the item's ID under the protection_pixel
	 * namespace. Saved worlds refer to items by that ID, so renaming one breaks the link to stacks
	 * already stored. Renaming a Java field has no such effect.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, ProtectionPixelMod.MODID);
	/**
	 * DeferredRegister calls each supplier once during registration, so each field ends up
	 * pointing at a single shared item instance.
	 */
	public static final RegistryObject<Item> HEATOVERLOCKINGMECHANISM = REGISTRY.register("heatoverlockingmechanism", () -> new HeatoverlockingmechanismItem());
	public static final RegistryObject<Item> HEATRESISTANTCERAMICSHEET = REGISTRY.register("heatresistantceramicsheet", () -> new HeatresistantceramicsheetItem());
	public static final RegistryObject<Item> HOOKITEM = REGISTRY.register("hookitem", () -> new HookitemItem());
	public static final RegistryObject<Item> INCOMPLETEFALCONNEST = REGISTRY.register("incompletefalconnest", () -> new IncompletefalconnestItem());
	public static final RegistryObject<Item> INCOMPLETEHEATOVERLOCKMECHANISM = REGISTRY.register("incompleteheatoverlockmechanism", () -> new IncompleteheatoverlockmechanismItem());
	public static final RegistryObject<Item> INCOMPLETENIGHTDEMON = REGISTRY.register("incompletenightdemon", () -> new IncompletenightdemonItem());
	public static final RegistryObject<Item> INCOMPLETETYPHOON = REGISTRY.register("incompletetyphoon", () -> new IncompletetyphoonItem());
	/**
	 * The ID is openmaneuveringwing but the class is OpenedmaneuveringwingItem, so a search by one
	 * name will not find the other. MANEUVERINGWING further down is a separate item with its own
	 * class.
	 */
	public static final RegistryObject<Item> OPENMANEUVERINGWING = REGISTRY.register("openmaneuveringwing", () -> new OpenedmaneuveringwingItem());
	public static final RegistryObject<Item> STEELCORECANNONSHELL = REGISTRY.register("steelcorecannonshell", () -> new SteelcorecannonshellItem());
	/**
	 * Armour entries come in twins such as bloodprisoner and bloodprisoneras. Each ID's nested
	 * class comes from its matching outer class, and the suffix after the underscore names which
	 * nested class is used.
	 */
	public static final RegistryObject<Item> BLOODPRISONER_HELMET = REGISTRY.register("bloodprisoner_helmet", () -> new BloodprisonerItem.Helmet());
	public static final RegistryObject<Item> BLOODPRISONERAS_HELMET = REGISTRY.register("bloodprisoneras_helmet", () -> new BloodprisonerasItem.Helmet());
	/**
	 * Chestplate twins follow the same pattern. Breaker and Breakeras are separate outer classes,
	 * so changing one piece's class does not carry over to its twin.
	 */
	public static final RegistryObject<Item> BREAKER_CHESTPLATE = REGISTRY.register("breaker_chestplate", () -> new BreakerItem.Chestplate());
	public static final RegistryObject<Item> BREAKERAS_CHESTPLATE = REGISTRY.register("breakeras_chestplate", () -> new BreakerasItem.Chestplate());
	public static final RegistryObject<Item> HELLSNAKE_CHESTPLATE = REGISTRY.register("hellsnake_chestplate", () -> new HellsnakeItem.Chestplate());
	public static final RegistryObject<Item> HELLSNAKEAS_CHESTPLATE = REGISTRY.register("hellsnakeas_chestplate", () -> new HellsnakeasItem.Chestplate());
	public static final RegistryObject<Item> HUNTER_HELMET = REGISTRY.register("hunter_helmet", () -> new HunterItem.Helmet());
	public static final RegistryObject<Item> HUNTERAS_HELMET = REGISTRY.register("hunteras_helmet", () -> new HunterasItem.Helmet());
	public static final RegistryObject<Item> LANCER_HELMET = REGISTRY.register("lancer_helmet", () -> new LancerItem.Helmet());
	public static final RegistryObject<Item> LANCERAS_HELMET = REGISTRY.register("lanceras_helmet", () -> new LancerasItem.Helmet());
	public static final RegistryObject<Item> NIGHTDEMON_HELMET = REGISTRY.register("nightdemon_helmet", () -> new NightdemonItem.Helmet());
	public static final RegistryObject<Item> NIGHTDEMONAS_HELMET = REGISTRY.register("nightdemonas_helmet", () -> new NightdemonasItem.Helmet());
	public static final RegistryObject<Item> PIONEER_CHESTPLATE = REGISTRY.register("pioneer_chestplate", () -> new PioneerItem.Chestplate());
	public static final RegistryObject<Item> PIONEERAS_CHESTPLATE = REGISTRY.register("pioneeras_chestplate", () -> new PioneerasItem.Chestplate());
	/**
	 * Slingshot and its twin are the only paired entries built from a Leggings class.
	 * TOSAKI_LEGGINGS below is the only other Leggings entry.
	 */
	public static final RegistryObject<Item> SLINGSHOT_LEGGINGS = REGISTRY.register("slingshot_leggings", () -> new SlingshotItem.Leggings());
	public static final RegistryObject<Item> SLINGSHOTAS_LEGGINGS = REGISTRY.register("slingshotas_leggings", () -> new SlingshotasItem.Leggings());
	/**
	 * Tosaki is the only outer class that supplies three pieces, Helmet, Chestplate and Leggings,
	 * and it has no "as" twin.
	 */
	public static final RegistryObject<Item> TOSAKI_HELMET = REGISTRY.register("tosaki_helmet", () -> new TosakiItem.Helmet());
	public static final RegistryObject<Item> TOSAKI_CHESTPLATE = REGISTRY.register("tosaki_chestplate", () -> new TosakiItem.Chestplate());
	public static final RegistryObject<Item> TOSAKI_LEGGINGS = REGISTRY.register("tosaki_leggings", () -> new TosakiItem.Leggings());
	public static final RegistryObject<Item> TYPHOON_CHESTPLATE = REGISTRY.register("typhoon_chestplate", () -> new TyphoonItem.Chestplate());
	public static final RegistryObject<Item> TYPHOONAS_CHESTPLATE = REGISTRY.register("typhoonas_chestplate", () -> new TyphoonasItem.Chestplate());
	public static final RegistryObject<Item> WINGSOFPRISM_CHESTPLATE = REGISTRY.register("wingsofprism_chestplate", () -> new WingsofprismItem.Chestplate());
	public static final RegistryObject<Item> WINGSOFPRISMAS_CHESTPLATE = REGISTRY.register("wingsofprismas_chestplate", () -> new WingsofprismasItem.Chestplate());
	public static final RegistryObject<Item> WORKERHORNET_CHESTPLATE = REGISTRY.register("workerhornet_chestplate", () -> new WorkerhornetItem.Chestplate());
	public static final RegistryObject<Item> WORKERHORNETAS_CHESTPLATE = REGISTRY.register("workerhornetas_chestplate", () -> new WorkerhornetasItem.Chestplate());
	/**
	 * From here to the end, every entry is built by the no-argument constructor of its own item
	 * class rather than a nested armour class.
	 */
	public static final RegistryObject<Item> MANEUVERINGWING = REGISTRY.register("maneuveringwing", () -> new ManeuveringwingItem());
	public static final RegistryObject<Item> HEATPULSETHRUSTER = REGISTRY.register("heatpulsethruster", () -> new HeatpulsethrusterItem());
	public static final RegistryObject<Item> SUSPJETPACK = REGISTRY.register("suspjetpack", () -> new SuspjetpackItem());
	public static final RegistryObject<Item> EVASIONWING = REGISTRY.register("evasionwing", () -> new EvasionwingItem());
	public static final RegistryObject<Item> BLOODDIALYSISDEVICE = REGISTRY.register("blooddialysisdevice", () -> new BlooddialysisdeviceItem());
	public static final RegistryObject<Item> PNEUMATICGRENADELAUNCHARM = REGISTRY.register("pneumaticgrenadelauncharm", () -> new PneumaticgrenadelauncharmItem());
	public static final RegistryObject<Item> HOOKCANNON = REGISTRY.register("hookcannon", () -> new HookcannonItem());
	public static final RegistryObject<Item> CANNONARM = REGISTRY.register("cannonarm", () -> new CannonarmItem());
	public static final RegistryObject<Item> TACTICALOXYGENSUPPLYDEVICE = REGISTRY.register("tacticaloxygensupplydevice", () -> new TacticaloxygensupplydeviceItem());
	public static final RegistryObject<Item> STEAMBOOSTER = REGISTRY.register("steambooster", () -> new SteamboosterItem());
	/**
	 * POWERENGINE is the only field this file reads again, in ItemsClientSideHandler.
	 */
	public static final RegistryObject<Item> POWERENGINE = REGISTRY.register("powerengine", () -> new PowerengineItem());
	public static final RegistryObject<Item> STEAMECTOSKELETON = REGISTRY.register("steamectoskeleton", () -> new SteamectoskeletonItem());
	public static final RegistryObject<Item> PNEUMATICGRENADE = REGISTRY.register("pneumaticgrenade", () -> new PneumaticgrenadeItem());
	public static final RegistryObject<Item> BRASSARMORPLATE = REGISTRY.register("brassarmorplate", () -> new BrassarmorplateItem());
	public static final RegistryObject<Item> IRONARMORPLATE = REGISTRY.register("ironarmorplate", () -> new IronarmorplateItem());
	/**
	 * AlloyarmorplateItem takes no arguments and sets its own properties, so nothing about it is
	 * configured here.
	 */
	public static final RegistryObject<Item> ALLOYARMORPLATE = REGISTRY.register("alloyarmorplate", () -> new AlloyarmorplateItem());

	/**
	 * Subscribes on the mod bus and only on the physical client, because ItemProperties belongs to
	 * the client renderer package.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ItemsClientSideHandler {
		/**
		 * FMLClientSetupEvent handlers can run in parallel, so the property is registered inside
		 * enqueueWork, which Forge runs later on the main thread. The lambda ignores the world,
		 * the holder entity and the last int argument and reads only the stack, so the value is
		 * the same wherever the stack is drawn.
		 */
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
			// The engine's model switches on this property: 1 while PowerengineactiveProcedure
			// finds it running, else 0.
			event.enqueueWork(() -> ItemProperties.m_174570_(POWERENGINE.get(), new ResourceLocation("protection_pixel:powerengine_active"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) PowerengineactiveProcedure.execute(itemStackToRender)));
		}
	}
}
