/*
 * Exposes one ItemStackHandler through the Forge item-handler capability and saves and loads it as
 * the handler's own NBT. One handler and one LazyOptional live as long as this object, so every
 * request sees the same slots.
 */
package net.mcreator.protectionpixel.item.inventory;

import javax.annotation.Nullable;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The nine slots each POWERENGINE stack carries: slot 0 fuel, 1 to 8 the rest. An engine cannot
 * go inside another engine.
 */
public class PowerengineInventoryCapability implements ICapabilitySerializable<CompoundTag> {
	private final ItemStackHandler handler = new ItemStackHandler(9) {
		@Override
		public boolean isItemValid(int slot, ItemStack stack) {
			// Rejects only stacks whose m_41720_() is the registered POWERENGINE item, and accepts
			// all others. ItemStackHandler consults this in insertItem.
			return stack.m_41720_() != ProtectionPixelModItems.POWERENGINE.get();
		}
	};
	private final LazyOptional<ItemStackHandler> inventory = LazyOptional.of(() -> handler);

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		// The side is ignored, so the handler is offered for any side, including null; every other
		// capability gets an empty optional.
		return capability == ForgeCapabilities.ITEM_HANDLER ? this.inventory.cast() : LazyOptional.empty();
	}

	@Override
	public CompoundTag serializeNBT() {
		return handler.serializeNBT();
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		// Loads the slots from NBT that handler.serializeNBT produced.
		handler.deserializeNBT(nbt);
	}
}
