package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Minecraft 1.20.1's Items, written for this project: the vanilla items the mod and the host name. */
public class Items {
	public static final Item f_41852_ = register("air");
	public static final Item f_42714_ = register("phantom_membrane");
	public static final Item f_42413_ = register("coal");
	public static final Item f_42416_ = register("iron_ingot");

	private static Item register(String name) {
		Item item = new Item(new Item.Properties());
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
