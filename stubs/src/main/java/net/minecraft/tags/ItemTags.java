package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** Stand-in for Minecraft 1.20.1's ItemTags, written for this project. */
public class ItemTags {
	public static TagKey<Item> create(ResourceLocation name) {
		return new TagKey<>("items", name);
	}
}
