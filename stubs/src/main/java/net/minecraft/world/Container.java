package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft 1.20.1's Container, written for this project. */
public interface Container {
	int m_6643_();

	ItemStack m_8020_(int slot);

	void m_6836_(int slot, ItemStack stack);

	ItemStack m_7407_(int slot, int count);

	void m_6596_();
}
