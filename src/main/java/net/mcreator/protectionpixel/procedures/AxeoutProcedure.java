/*
 * Follows the same flow as AxeasoutProcedure but sets ppbreakspeed to 2: while active, it breaks a
 * protection_pixel:pickable block one above the position when entity.m_5830_() is true. When
 * inactive, it zeroes ppbreakspeed and keeps two effects applied.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AxeoutProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the capability is missing, a fresh PlayerVariables is used, so active takes that
		// object's default value.
		if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).active) {
			if (entity.m_5830_()) {
				// Only the block at y + 1 is tested, and m_46961_ is called with false.
				if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_204336_(BlockTags.create(new ResourceLocation("protection_pixel:pickable"))))
					world.m_46961_(BlockPos.m_274561_(x, y + 1, z), false);
			}
			entity.getPersistentData().m_128347_("ppbreakspeed", 2);
		} else {
			entity.getPersistentData().m_128347_("ppbreakspeed", 0);
			// Each effect is added for 60 ticks only when it is absent, so it is renewed after it
			// lapses rather than on every call; the amplifiers are 0 and 1.
			if (!((entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(MobEffects.f_19613_)))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 0, false, false));
			}
			if (!((entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(MobEffects.f_19599_)))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60, 1, false, false));
			}
		}
	}
}
