/*
 * Runs an equip action once and a delayed removal check for the legs slot, pairing them through
 * the legarmor flag in persistent data. ArmorProcedure runs when the flag is unset, and the flag
 * is then set. A queued task later runs Armor2Procedure and clears the flag if the legs item lacks
 * the protection_pixel:protection tag. While the capability's active field is false, two effects
 * are kept on the entity.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CurrencylegProcedure {

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Gating on the flag stops ArmorProcedure from running on every call; the queued task
		// clears it, so re-equipping runs ArmorProcedure again.
		if (!entity.getPersistentData().m_128471_("legarmor")) {
			ArmorProcedure.execute(entity, itemstack);
			entity.getPersistentData().m_128379_("legarmor", true);
		}
		if (!(entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()).active)) {
			// Each effect is added only when absent, so the 60-tick, amplifier-1 effect is renewed
			// after it runs out rather than restarted on every call.
			if (!(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19597_))) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
					}
			}
			if (!(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(MobEffects.f_19599_))) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60, 1, false, false));
					}
			}
		}
		// A non-living entity also fails the check, so it always takes the removal path.
		ProtectionPixelMod.queueServerWork(2, () -> {
			if (!(entity instanceof LivingEntity _livEnt16 && _livEnt16.m_6844_(EquipmentSlot.LEGS).m_204117_(ItemTags.create(new ResourceLocation("protection_pixel:protection"))))) {
				Armor2Procedure.execute(entity, itemstack);
				entity.getPersistentData().m_128379_("legarmor", false);
			}
		});
	}
}
