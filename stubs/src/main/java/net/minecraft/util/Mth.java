package net.minecraft.util;

/** Stand-in for Minecraft 1.20.1's Mth, written for this project. */
public class Mth {
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : random.m_188503_(max - min + 1) + min;
	}
}
