/*
 * Upkeep for a chest piece. While the player flag active is false it keeps two effects on the
 * entity, and it adds the stack's plate values once, guarded by the persistent "chestarmor"
 * boolean. Two ticks later it removes those values and clears the flag if the CHEST slot no longer
 * holds an item tagged protection_pixel:protection.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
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

import top.theillusivec4.curios.api.CuriosApi;

public class CurrencychestProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A missing capability falls back to a fresh PlayerVariables, and that object's active
		// value decides.
		if (!(entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProtectionPixelModVariables.PlayerVariables())).active) {
			// Each effect is added only when absent and only when m_5776_ is false on the entity's
			// level: duration 60, amplifier 0 here and 1 below.
			if (!(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19613_))
					&& entity instanceof LivingEntity _entity3 && !_entity3.m_9236_().m_5776_()) {
				_entity3.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 0, false, false));
			}
			if (!(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(MobEffects.f_19599_))
					&& entity instanceof LivingEntity _entity5 && !_entity5.m_9236_().m_5776_()) {
				_entity5.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60, 1, false, false));
			}
		}
		if (!entity.getPersistentData().m_128471_("chestarmor")) {
			ArmorProcedure.execute(entity, itemstack);
			entity.getPersistentData().m_128379_("chestarmor", true);
		}
		// The lambda keeps this itemstack, so the amounts subtracted are whatever its "platearmor"
		// and "platetoughness" hold two ticks later.
		ProtectionPixelMod.queueServerWork(2, () -> {
			if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("protection_pixel:protection")))) {
				Armor2Procedure.execute(entity, itemstack);
				entity.getPersistentData().m_128379_("chestarmor", false);
			}
		});
		// Because || short-circuits, a non-living entity also resets "booster" to 0 without any
		// curio lookup.
		if (!(entity instanceof LivingEntity livingEntity) || CuriosApi.getCuriosHelper().findEquippedCurio(ProtectionPixelModItems.STEAMBOOSTER.get(), livingEntity).isPresent())
			itemstack.m_41784_().m_128347_("booster", 0);
	}
}
