package net.minecraft.world.level;

/** Stand-in for Minecraft 1.20.1's LightLayer, written for this project. */
public enum LightLayer {
	SKY, BLOCK
}
