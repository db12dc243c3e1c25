package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/** Stand-in for Forge 1.20.1's IItemHandler, written for this project. */
public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	ItemStack extractItem(int slot, int amount, boolean simulate);

	int getSlotLimit(int slot);

	boolean isItemValid(int slot, ItemStack stack);
}
