/*
 * Applies a 1.2 change to one attribute's base value when the capability's active flag is set, and
 * removes it when the flag clears. The "chestarmor" persistent boolean ensures each step happens
 * once per transition. While inactive, it also adds two hidden 60-tick effects on the server if
 * they are absent.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class TyphoonfProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).active) {
			if (!entity.getPersistentData().m_128471_("chestarmor")) {
				// The new base value is the current one plus 1.2, so 4.0 becomes 5.2.
				if (entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_().m_22171_(Attributes.f_22283_))
					_livEnt9.m_21051_(Attributes.f_22283_).m_22100_((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21204_().m_22171_(Attributes.f_22283_)
							? _livEnt10.m_21051_(Attributes.f_22283_).m_22115_()
							: 0) + 1.2);
				// Setting the flag here prevents the bonus from stacking on later calls while
				// active stays true.
				entity.getPersistentData().m_128379_("chestarmor", true);
			}
		} else {
			if (entity.getPersistentData().m_128471_("chestarmor")) {
				// Only a recorded bonus is taken off: 5.2 returns to 4.0, and the flag is then
				// cleared.
				if (entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21204_().m_22171_(Attributes.f_22283_))
					_livEnt19.m_21051_(Attributes.f_22283_).m_22100_((entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21204_().m_22171_(Attributes.f_22283_)
							? _livEnt20.m_21051_(Attributes.f_22283_).m_22115_()
							: 0) - 1.2);
				entity.getPersistentData().m_128379_("chestarmor", false);
			}
			// Each effect is added only when the entity lacks it and is not client-side: 60 ticks,
			// amplifier 0 here and 1 below, not ambient and not visible.
			if (!(entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(MobEffects.f_19613_)) && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 0, false, false));
			if (!(entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(MobEffects.f_19599_)) && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60, 1, false, false));
		}
	}
}
