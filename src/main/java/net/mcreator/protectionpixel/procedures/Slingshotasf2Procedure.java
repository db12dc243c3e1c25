/*
 * Adds or removes a bonus on the entity's Attributes.f_22279_ base value, following the active
 * flag of the player-variables capability. The persistent key legarmor records that the bonus is
 * applied, and legspeed records its size. The bonus is added only when active and not yet applied,
 * and removed only when inactive and applied, so a base of 0.1 goes to 0.12 and back to 0.1. Every
 * call on a non-null entity ends by running SockswearProcedure.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Slingshotasf2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The "legarmor" flag keeps the speed bonus from being applied or removed more than once
		if (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProtectionPixelModVariables.PlayerVariables()).active) {
			if (!entity.getPersistentData().m_128471_("legarmor")) {
				if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt0.m_21051_(Attributes.f_22279_).m_22100_(((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22279_))
							? _livEnt1.m_21051_(Attributes.f_22279_).m_22115_()
							: 0) + 0.02);
				entity.getPersistentData().m_128347_("legspeed", 0.02);
				entity.getPersistentData().m_128379_("legarmor", true);
			}
		} else {
			// Subtracting the stored legspeed, not a constant, removes exactly what was added,
			// including the 0.01 written by Slingshotf2Procedure, which uses the same two keys.
			if (entity.getPersistentData().m_128471_("legarmor")) {
				if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt0.m_21051_(Attributes.f_22279_).m_22100_(((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22279_))
							? _livEnt1.m_21051_(Attributes.f_22279_).m_22115_()
							: 0) - entity.getPersistentData().m_128459_("legspeed"));
				entity.getPersistentData().m_128379_("legarmor", false);
			}
			// While inactive, this reapplies MobEffects.f_19597_ for 60 ticks at amplifier 0 with
			// ambient and visible both false. It does so only if the entity lacks that effect and
			// m_5776_ on its level is false.
			if (!((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19597_)))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 0, false, false));
			}
		}
		SockswearProcedure.execute(entity);
	}
}
