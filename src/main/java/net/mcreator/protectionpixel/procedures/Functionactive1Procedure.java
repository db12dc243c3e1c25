/*
 * Reports whether the entity holds a steam ectoskeleton whose "chest" flag is set, checking the
 * main hand first. A non-living entity is treated as holding empty stacks and so gives false.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Functionactive1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The off hand is checked only when the main hand lacks the item. A main-hand ectoskeleton
		// without the flag therefore returns false, even if an off-hand one has it.
		if (((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_)).m_41720_() == ProtectionPixelModItems.STEAMECTOSKELETON.get()) {
			if (((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128471_("chest")) {
				return true;
			}
		} else if (((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21206_() : ItemStack.f_41583_)).m_41720_() == ProtectionPixelModItems.STEAMECTOSKELETON.get()) {
			if (((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128471_("chest")) {
				return true;
			}
		}
		return false;
	}
}
