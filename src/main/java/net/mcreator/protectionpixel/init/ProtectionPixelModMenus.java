/*
 * Registers the mod's five menu types, each through IForgeMenuType.create, whose factory also
 * receives a FriendlyByteBuf of extra data. ProtectionPixelMod attaches REGISTRY to the mod bus,
 * and ProtectionPixelModScreens binds each field to a screen on the client.
 */
package net.mcreator.protectionpixel.init;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.mcreator.protectionpixel.world.inventory.HeadguiMenu;
import net.mcreator.protectionpixel.world.inventory.LegguiMenu;
import net.mcreator.protectionpixel.world.inventory.PlaterepairMenu;
import net.mcreator.protectionpixel.world.inventory.ReactorMenu;
import net.mcreator.protectionpixel.world.inventory.ZongMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ProtectionPixelModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, ProtectionPixelMod.MODID);
	public static final RegistryObject<MenuType<HeadguiMenu>> HEADGUI = REGISTRY.register("headgui", () -> IForgeMenuType.create(HeadguiMenu::new));
	public static final RegistryObject<MenuType<LegguiMenu>> LEGGUI = REGISTRY.register("leggui", () -> IForgeMenuType.create(LegguiMenu::new));
	/**
	 * AlloyarmorplateItem opens this type. The server constructs PlaterepairMenu directly with a
	 * buffer holding entity.m_20183_(). The client's copy is made by this factory from the same
	 * value sent by NetworkHooks.openScreen.
	 */
	public static final RegistryObject<MenuType<PlaterepairMenu>> PLATEREPAIR = REGISTRY.register("platerepair", () -> IForgeMenuType.create(PlaterepairMenu::new));
	public static final RegistryObject<MenuType<ReactorMenu>> REACTOR = REGISTRY.register("reactor", () -> IForgeMenuType.create(ReactorMenu::new));
	public static final RegistryObject<MenuType<ZongMenu>> ZONG = REGISTRY.register("zong", () -> IForgeMenuType.create(ZongMenu::new));
}
