package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** Stand-in for Minecraft 1.20.1's AttributeMap, written for this project: the attributes an entity has. */
public class AttributeMap {
	/**
	 * Changes go untracked here; the game tracks them for syncing.
	 */
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		supplier.values.forEach((a, v) -> instances.put(a, new AttributeInstance(a, v)));
	}

	public boolean m_22171_(Attribute attribute) {
		return instances.containsKey(attribute);
	}

	@Nullable
	public AttributeInstance m_22146_(Attribute attribute) {
		return instances.get(attribute);
	}

	public Map<Attribute, AttributeInstance> all() {
		return instances;
	}
}
