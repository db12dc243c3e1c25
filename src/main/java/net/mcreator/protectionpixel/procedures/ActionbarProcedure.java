/*
 * Tests whether a stack reached through a player's f_36096_ holds a particular layout of contents.
 * When f_36096_ is a Supplier whose get() yields a Map, the Slot stored under key 1 supplies a
 * stack, and that stack's item-handler capability is read at inner slots 0 through 8, each read
 * going through an identical anonymous getItemStack helper. The result is true only if the copy
 * from inner slot 0 has m_41613_ equal to 1 and the m_41613_ values of inner slots 1 to 8 add up
 * to more than zero.
 */
package net.mcreator.protectionpixel.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class ActionbarProcedure {
	/**
	 * Null yields false before any lookup; any other entity runs the same test, and a non-player
	 * or an unmatched f_36096_ simply feeds ItemStack.f_41583_ into each read.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The two conditions are joined with &&, so inner slots 1 to 8 are read only when slot 0
		// passes, and each of the nine reads redoes the pattern match on the entity. Example: slot
		// 0 at 1 and slot 5 at 3 with the rest at 0 sums to 3 > 0, giving true; slot 0 at 2 gives
		// false whatever the others hold.
		if (((new Object() {
			// Reads inner slot sltid of _isc through Forge's ITEM_HANDLER capability with a null
			// side; if the stack exposes no such capability, the initial value is returned
			// unchanged.
			public ItemStack getItemStack(int sltid, ItemStack _isc) {
				// An AtomicReference holds the result because the ifPresent lambda cannot assign a
				// local variable; starting it at ItemStack.f_41583_ keeps the return non-null.
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
					_retval.set(handler.getStackInSlot(sltid).m_41777_());
				});
				return _retval.get();
			}
		}.getItemStack(0, (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(1)).m_7993_() : ItemStack.f_41583_)))
				.m_41613_() == 1) && (((new Object() {
					// This repeats the same helper for inner slot 1, with the Map lookup again
					// using key 1; when the pattern matches, the map must hold a Slot there, since
					// the value is cast and its m_7993_ called without a null check.
					public ItemStack getItemStack(int sltid, ItemStack _isc) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							_retval.set(handler.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(1, (entity instanceof Player _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(1)).m_7993_()
						: ItemStack.f_41583_))).m_41613_()
						+ (new Object() {
							public ItemStack getItemStack(int sltid, ItemStack _isc) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
									_retval.set(handler.getStackInSlot(sltid).m_41777_());
								});
								return _retval.get();
							}
						}.getItemStack(2, (entity instanceof Player _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(1)).m_7993_()
								: ItemStack.f_41583_))).m_41613_()
						+ (new Object() {
							public ItemStack getItemStack(int sltid, ItemStack _isc) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
									_retval.set(handler.getStackInSlot(sltid).m_41777_());
								});
								return _retval.get();
							}
						}.getItemStack(3, (entity instanceof Player _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3 ? ((Slot) _slt3.get(1)).m_7993_()
								: ItemStack.f_41583_))).m_41613_()
						+ (new Object() {
							public ItemStack getItemStack(int sltid, ItemStack _isc) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
									_retval.set(handler.getStackInSlot(sltid).m_41777_());
								});
								return _retval.get();
							}
						}.getItemStack(4, (entity instanceof Player _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4 ? ((Slot) _slt4.get(1)).m_7993_()
								: ItemStack.f_41583_))).m_41613_()
						+ (new Object() {
							public ItemStack getItemStack(int sltid, ItemStack _isc) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
									_retval.set(handler.getStackInSlot(sltid).m_41777_());
								});
								return _retval.get();
							}
						}.getItemStack(5, (entity instanceof Player _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5 ? ((Slot) _slt5.get(1)).m_7993_()
								: ItemStack.f_41583_))).m_41613_()
						+ (new Object() {
							public ItemStack getItemStack(int sltid, ItemStack _isc) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
									_retval.set(handler.getStackInSlot(sltid).m_41777_());
								});
								return _retval.get();
							}
						}.getItemStack(6, (entity instanceof Player _plrSlotItem6 && _plrSlotItem6.f_36096_ instanceof Supplier _splr6 && _splr6.get() instanceof Map _slt6 ? ((Slot) _slt6.get(1)).m_7993_()
								: ItemStack.f_41583_))).m_41613_()
						+ (new Object() {
							public ItemStack getItemStack(int sltid, ItemStack _isc) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
									_retval.set(handler.getStackInSlot(sltid).m_41777_());
								});
								return _retval.get();
							}
						}.getItemStack(7, (entity instanceof Player _plrSlotItem7 && _plrSlotItem7.f_36096_ instanceof Supplier _splr7 && _splr7.get() instanceof Map _slt7 ? ((Slot) _slt7.get(1)).m_7993_()
								: ItemStack.f_41583_))).m_41613_()
						+ (new Object() {
							public ItemStack getItemStack(int sltid, ItemStack _isc) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
									_retval.set(handler.getStackInSlot(sltid).m_41777_());
								});
								return _retval.get();
							}
						}.getItemStack(8, (entity instanceof Player _plrSlotItem8 && _plrSlotItem8.f_36096_ instanceof Supplier _splr8 && _splr8.get() instanceof Map _slt8 ? ((Slot) _slt8.get(1)).m_7993_()
								: ItemStack.f_41583_))).m_41613_())
					> 0)) {
			return true;
		}
		// Reached by any non-null entity that fails either condition, including a sum of exactly
		// zero across inner slots 1 to 8.
		return false;
	}
}
