package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Minecraft 1.20.1's ParticleTypes, written for this project: the vanilla particles the mod names. */
public class ParticleTypes {
	public static final SimpleParticleType f_123745_ = register("soul_fire_flame");
	public static final SimpleParticleType f_123762_ = register("smoke");
	public static final SimpleParticleType f_123795_ = register("bubble");
	public static final SimpleParticleType f_123796_ = register("cloud");

	private static SimpleParticleType register(String name) {
		SimpleParticleType type = new SimpleParticleType(false);
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(name), type);
		return type;
	}
}
