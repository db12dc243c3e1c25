/*
 * Sets the booleans "chest" to true and "leg" to false in the tag of the STEAMECTOSKELETON stack a
 * living entity holds. The stack from m_21205_ is checked first, and the one from m_21206_ only if
 * the first does not match.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ExochestavtiveProcedure {
	public static void execute(Entity entity) {
		// A null entity changes nothing.
		if (entity == null)
			return;
		// A non-living entity is tested against ItemStack.f_41583_ instead.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ProtectionPixelModItems.STEAMECTOSKELETON.get()) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("chest", true);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("leg", false);
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == ProtectionPixelModItems.STEAMECTOSKELETON.get()) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128379_("chest", true);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128379_("leg", false);
		}
	}
}
