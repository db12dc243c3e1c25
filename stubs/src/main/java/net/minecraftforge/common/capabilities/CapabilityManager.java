package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Forge 1.20.1's CapabilityManager, written for this project: one Capability per type name. */
public class CapabilityManager {
	private static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> Capability<T> get(CapabilityToken<T> token) {
		return (Capability<T>) CAPABILITIES.computeIfAbsent(token.getType(), type -> new Capability<>());
	}
}
