package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Minecraft 1.20.1's SoundEvents, written for this project: the vanilla sounds the mod names. */
public class SoundEvents {
	public static final SoundEvent f_11675_ = register("item.armor.equip_generic");
	static {
		register("item.firecharge.use");
		register("entity.phantom.flap");
		register("block.bubble_column.upwards_ambient");
	}

	private static SoundEvent register(String name) {
		SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(name));
		ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(name), sound);
		return sound;
	}
}
