/*
 * Registers one particle type, fist, as a SimpleParticleType built with false. It is registered
 * under the mod's ID once ProtectionPixelMod attaches REGISTRY to the mod bus.
 */
package net.mcreator.protectionpixel.init;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ProtectionPixelModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, ProtectionPixelMod.MODID);
	public static final RegistryObject<SimpleParticleType> FIST = REGISTRY.register("fist", () -> new SimpleParticleType(false));
}
