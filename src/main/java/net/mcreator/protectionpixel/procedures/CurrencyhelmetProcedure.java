/*
 * Adds the stack's plate values once, guarded by the persistent "helmetarmor" boolean, and queues
 * a check two ticks later that takes them back if the HEAD slot lacks a
 * protection_pixel:protection item.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CurrencyhelmetProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The flag stays true until the delayed check clears it, so repeated calls cannot stack
		// the bonus.
		if (!entity.getPersistentData().m_128471_("helmetarmor")) {
			ArmorProcedure.execute(entity, itemstack);
			entity.getPersistentData().m_128379_("helmetarmor", true);
		}
		// The flag is cleared only together with the subtraction, so each addition is matched by
		// at most one removal.
		ProtectionPixelMod.queueServerWork(2, () -> {
			if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("protection_pixel:protection")))) {
				Armor2Procedure.execute(entity, itemstack);
				entity.getPersistentData().m_128379_("helmetarmor", false);
			}
		});
	}
}
