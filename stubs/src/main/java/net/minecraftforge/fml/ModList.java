package net.minecraftforge.fml;

/** Stand-in for Forge 1.20.1's ModList, written for this project: the host loads this mod alone. */
public class ModList {
	private static final ModList INSTANCE = new ModList();

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modid) {
		return "protection_pixel".equals(modid) || "forge".equals(modid) || "minecraft".equals(modid) || "curios".equals(modid);
	}
}
