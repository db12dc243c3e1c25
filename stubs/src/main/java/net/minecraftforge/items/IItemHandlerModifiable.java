package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/** Stand-in for Forge 1.20.1's IItemHandlerModifiable, written for this project. */
public interface IItemHandlerModifiable extends IItemHandler {
	void setStackInSlot(int slot, ItemStack stack);
}
