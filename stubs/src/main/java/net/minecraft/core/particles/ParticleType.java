package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Minecraft 1.20.1's ParticleType, written for this project. */
public class ParticleType<T extends ParticleOptions> {
	/**
	 * overrideLimiter is dropped; the game's ParticleType keeps it.
	 */
	protected ParticleType(boolean overrideLimiter) {
	}

	@Override
	public String toString() {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(this);
		return id == null ? super.toString() : id.toString();
	}
}
