/*
 * Registers three sound events: waterjet, jet and jetstart. Each event's ResourceLocation repeats
 * its registry name under the protection_pixel namespace, the same value as MODID.
 * ProtectionPixelMod hands this registry to the bus before any other.
 */
package net.mcreator.protectionpixel.init;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ProtectionPixelModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ProtectionPixelMod.MODID);
	public static final RegistryObject<SoundEvent> WATERJET = REGISTRY.register("waterjet", () -> SoundEvent.m_262824_(new ResourceLocation("protection_pixel", "waterjet")));
	public static final RegistryObject<SoundEvent> JET = REGISTRY.register("jet", () -> SoundEvent.m_262824_(new ResourceLocation("protection_pixel", "jet")));
	public static final RegistryObject<SoundEvent> JETSTART = REGISTRY.register("jetstart", () -> SoundEvent.m_262824_(new ResourceLocation("protection_pixel", "jetstart")));
}
