package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;

/** Stand-in for Forge 1.20.1's ItemStackHandler, written for this project: a fixed number of stack slots, saved by slot number. */
public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<CompoundTag> {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	@Override
	public int getSlots() {
		return stacks.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack there = stacks.get(slot);
		if (amount <= 0 || there.m_41619_())
			return ItemStack.f_41583_;
		int n = Math.min(amount, there.m_41613_());
		ItemStack taken = there.m_41777_();
		taken.m_41764_(n);
		if (!simulate) {
			ItemStack left = there.m_41777_();
			left.m_41764_(there.m_41613_() - n);
			stacks.set(slot, left.m_41619_() ? ItemStack.f_41583_ : left);
			onContentsChanged(slot);
		}
		return taken;
	}

	protected void onContentsChanged(int slot) {
	}

	@Override
	public CompoundTag serializeNBT() {
		// Keys stacks by slot number; Forge writes an Items list whose entries carry a Slot.
		CompoundTag tag = new CompoundTag();
		for (int i = 0; i < stacks.size(); i++)
			if (!stacks.get(i).m_41619_())
				tag.m_128365_("" + i, stacks.get(i).m_41739_(new CompoundTag()));
		tag.m_128405_("Size", stacks.size());
		return tag;
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		// Ignores Size and keeps the built slot count; Forge resizes to Size, then calls onLoad.
		for (int i = 0; i < stacks.size(); i++)
			stacks.set(i, nbt.m_128441_("" + i) ? ItemStack.m_41712_(nbt.m_128469_("" + i)) : ItemStack.f_41583_);
	}
}
