package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Minecraft 1.20.1's Blocks, written for this project: the vanilla blocks the mod, its tags and the host name. */
public class Blocks {
	public static final Block f_50016_ = register("air", "air");
	public static final Block f_50069_ = register("stone", "solid");
	public static final Block f_50493_ = register("dirt", "solid");
	public static final Block f_49990_ = register("water", "water");
	public static final Block f_49991_ = register("lava", "lava");

	private static Block register(String name, String kind) {
		Block block = new Block(kind);
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		return block;
	}
}
