/*
 * Calls m_41774_(1) on the given stack unless the entity wears PIONEERAS_CHESTPLATE in its CHEST
 * slot or its m_21205_ stack holds the same item.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class AxeasdisappearProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A non-LivingEntity is checked against the fallback f_41583_ in both tests, so its
		// outcome depends only on that stack's item.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_41720_() != ProtectionPixelModItems.PIONEERAS_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != itemstack.m_41720_()) {
			itemstack.m_41774_(1);
		}
	}
}
