package net.minecraftforge.api.distmarker;

/** Stand-in for Forge 1.20.1's Dist, written for this project. */
public enum Dist {
	CLIENT, DEDICATED_SERVER
}
