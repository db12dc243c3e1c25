package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.20.1's ItemCooldowns, written for this project: ticks left per item. */
public class ItemCooldowns {
	private final Map<Item, Integer> left = new HashMap<>();

	public boolean m_41519_(Item item) {
		return left.getOrDefault(item, 0) > 0;
	}

	public void m_41524_(Item item, int ticks) {
		left.put(item, ticks);
	}

	public void m_41518_() {
		left.replaceAll((item, t) -> t - 1);
		left.values().removeIf(t -> t <= 0);
	}

	public Map<Item, Integer> all() {
		return left;
	}
}
