package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for Minecraft 1.20.1's TagKey, written for this project: a tag's name; its members are the
 * ids the host read from the data packs' tag files.
 */
public class TagKey<T> {
	/** Members per "items/ns:path" or "blocks/ns:path", filled by the host. */
	public static final Map<String, Set<ResourceLocation>> MEMBERS = new HashMap<>();
	private final String kind;
	private final ResourceLocation location;

	TagKey(String kind, ResourceLocation location) {
		this.kind = kind;
		this.location = location;
	}

	public boolean contains(ResourceLocation id) {
		return MEMBERS.getOrDefault(kind + "/" + location, new HashSet<>()).contains(id);
	}
}
