package net.minecraft.world.entity.player;

/** Stand-in for Minecraft 1.20.1's Abilities, written for this project. */
public class Abilities {
	public boolean f_35935_;
}
