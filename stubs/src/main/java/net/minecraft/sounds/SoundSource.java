package net.minecraft.sounds;

/** Stand-in for Minecraft 1.20.1's SoundSource, written for this project. */
public enum SoundSource {
	MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE
}
