/*
 * Counts the items in the first three inventory slots of tagged equipment held by a living entity,
 * and stores that sum as the double "updatenum" in the held stack's own tag. The info and tooltip
 * procedures read that value. As in those procedures the main hand wins, and the off hand is
 * updated only when the main-hand item lacks the protection_pixel:equipment tag. Each slot is read
 * through the item's Forge item-handler capability by a small anonymous helper. Three such helpers
 * are chained with +, so the counts are summed as ints before being stored.
 */
package net.mcreator.protectionpixel.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class UpdatenumProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// 使用标签 "equipment"
		ResourceLocation equipmentTagLocation = new ResourceLocation("protection_pixel:equipment");
		// 定义 "equipment" 物品标签
		TagKey<Item> equipmentTag = ItemTags.create(equipmentTagLocation);

		// 升级数 = 装备内部前三个槽位的物品数量之和
		// 检查主手
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(equipmentTag)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
					.m_128347_("updatenum",
							(new Object() {
								// Returns a copy of the stack in slot sltid. If the item exposes
								// no item handler, it returns the empty stack, whose count is 0,
								// so an item without an inventory stores updatenum 0.
								public ItemStack getItemStack(int sltid, ItemStack itemstack) {
									// AtomicReference serves as a mutable holder because the
									// lambda passed to ifPresent cannot assign a local variable.
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										// Only the count of this copy is used; the copy is never
										// written back into the item's inventory.
										_retval.set(capability.getStackInSlot(sltid).m_41777_());
									});
									return _retval.get();
								}
							}.getItemStack(0,
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
									.m_41613_()
									+ new Object() {
										// Reads slot 1 with the same logic. With slot counts 2, 0
										// and 1 the sum written is 3.0.
										public ItemStack getItemStack(int sltid, ItemStack itemstack) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												_retval.set(capability.getStackInSlot(sltid).m_41777_());
											});
											return _retval.get();
										}
									}.getItemStack(1,
											(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
													: ItemStack.f_41583_))
											.m_41613_()
									+ new Object() {
										public ItemStack getItemStack(int sltid, ItemStack itemstack) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												_retval.set(capability.getStackInSlot(sltid).m_41777_());
											});
											return _retval.get();
										}
									}.getItemStack(2,
											(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
													: ItemStack.f_41583_))
											.m_41613_()));
		}
		// 检查副手
		else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(equipmentTag)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
					.m_128347_("updatenum",
							(new Object() {
								// Off-hand version of the same three-slot sum. Here the result is
								// written to the off-hand stack's tag, which m_41784_ creates if
								// it is missing.
								public ItemStack getItemStack(int sltid, ItemStack itemstack) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).m_41777_());
									});
									return _retval.get();
								}
							}.getItemStack(0,
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_))
									.m_41613_()
									+ new Object() {
										public ItemStack getItemStack(int sltid, ItemStack itemstack) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												_retval.set(capability.getStackInSlot(sltid).m_41777_());
											});
											return _retval.get();
										}
									}.getItemStack(1,
											(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
													: ItemStack.f_41583_))
											.m_41613_()
									+ new Object() {
										public ItemStack getItemStack(int sltid, ItemStack itemstack) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												_retval.set(capability.getStackInSlot(sltid).m_41777_());
											});
											return _retval.get();
										}
									}.getItemStack(2,
											(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
													: ItemStack.f_41583_))
											.m_41613_()));
		}
	}
}
