/*
 * For each of the two attributes it reads m_22115_ and writes back that value plus the stack's
 * "platearmor" or "platetoughness" double, e.g. 5 with platearmor 3 becomes 8; Armor2Procedure
 * takes the same amounts back off.
 */
package net.mcreator.protectionpixel.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class ArmorProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		// Only null is screened out; any other entity must be a LivingEntity, or the casts throw
		// ClassCastException.
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22284_)
				.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_()
						+ itemstack.m_41784_().m_128459_("platearmor"));
		((LivingEntity) entity).m_21051_(Attributes.f_22285_)
				.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_()
						+ itemstack.m_41784_().m_128459_("platetoughness"));
	}
}
