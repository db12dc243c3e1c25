package net.minecraftforge.registries;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Forge 1.20.1's ForgeRegistry, written for this project: a name to value map both ways. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new HashMap<>();

	@Override
	public V getValue(ResourceLocation key) {
		// An unknown key gives null here; Forge's defaulted registries, such as blocks, return
		// their default entry.
		return values.get(key);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return values.containsKey(key);
	}

	@Override
	public Collection<V> getValues() {
		return values.values();
	}

	@Override
	public void register(ResourceLocation key, V value) {
		V old = values.put(key, value);
		if (old != null)
			keys.remove(old);
		keys.put(value, key);
	}
}
