/*
 * While the player variables' active flag is on, this periodically grants MobEffects.f_19605_ at a
 * level that grows with the number of harmful effects on the entity.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BlooddialysisProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double count = 0;
		// The period is 90 - 10 × updatenum on entity.f_19797_, and it fires when the remainder is
		// 1: updatenum 2 gives 70, so it fires at 1, 71 and 141. With updatenum 9 the divisor is
		// 0, the remainder is NaN, and it never fires.
		if ((((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).active)
				&& (entity.f_19797_ % (90 - 10 * (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()))
						.motorinterface.m_41784_().m_128459_("updatenum"))) == 1)) {
			// Only effects whose category is HARMFUL are counted.
			if (entity instanceof LivingEntity _livingEntity)
				for (MobEffectInstance effectInstance : _livingEntity.m_21220_()) {
					if (effectInstance.m_19544_().m_19483_() == MobEffectCategory.HARMFUL)
						count = count + 1;
				}
			// The amplifier is one level per three harmful effects, rounded down: 2 gives 0, 5
			// gives 1 and 6 gives 2, each for 60 ticks.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, (int) Math.floor(count / 3), false, false));
		}
	}
}
