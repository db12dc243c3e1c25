package net.minecraft.core.particles;

/** Stand-in for Minecraft 1.20.1's ParticleOptions, written for this project. */
public interface ParticleOptions {
}
