package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

/** Stand-in for Forge 1.20.1's ModConfig, written for this project: a spec and its file name. */
public class ModConfig {
	public enum Type {
		COMMON, CLIENT, SERVER
	}

	public final ForgeConfigSpec spec;
	public final String fileName;

	public ModConfig(ForgeConfigSpec spec, String fileName) {
		this.spec = spec;
		this.fileName = fileName;
	}
}
