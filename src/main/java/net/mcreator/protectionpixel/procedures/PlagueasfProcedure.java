/*
 * Counts calls in the entity's persistent plague number while the player's active value is set.
 * The call that brings the count to 100 resets it to 0 and checks four effects in turn: f_19610_,
 * f_216964_, f_19613_ and f_19597_. Each qualifying effect is removed and then added back fresh,
 * on its own, so any subset may change in one pass.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * While "active" is set, every 100th call resets four effects that have more than 4 ticks left to
 * 60 ticks at amplifier 0. When it is not set, the "plague" counter keeps its value.
 */
public class PlagueasfProcedure {
 public static void execute(Entity entity) {
  if (entity == null)


   return;
  if (((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
    new ProtectionPixelModVariables.PlayerVariables())).active)) {

   // The counter is a double stepped by 1, so the exact == 100 test hits as long as it starts from
   // a whole number below 100. Example: counts 1 to 99 do nothing, and the next call resets it and
   // runs the checks.
   entity.getPersistentData().m_128347_("plague",
     entity.getPersistentData().m_128459_("plague") + 1);

   if (entity.getPersistentData().m_128459_("plague") == 100) {

    entity.getPersistentData().m_128347_("plague", 0);

    // An absent effect counts as 0 and is left alone, as is one with 4 or fewer ticks. Example: a
    // 1200-tick instance at amplifier 2 becomes 60 ticks at amplifier 0.
    if (((entity instanceof LivingEntity _livEnt8
      && _livEnt8.m_21023_(MobEffects.f_19610_)
        ? _livEnt8.m_21124_(MobEffects.f_19610_).m_19557_()
        : 0) > 4)) {


     // Removal comes first, so what remains is the new instance; the removal has no m_5776_ check,
     // but the add does.
     if (entity instanceof LivingEntity _entity)
      _entity.m_21195_(MobEffects.f_19610_);

     if (entity instanceof LivingEntity _entity1
       && !_entity1.m_9236_().m_5776_())
      _entity1.m_7292_(
        new MobEffectInstance(MobEffects.f_19610_, 60, 0, false, false));
    }

    // Same replacement for f_216964_.
    if (((entity instanceof LivingEntity _livEnt16
      && _livEnt16.m_21023_(MobEffects.f_216964_)
        ? _livEnt16.m_21124_(MobEffects.f_216964_).m_19557_()
        : 0) > 4)) {


     if (entity instanceof LivingEntity _entity)
      _entity.m_21195_(MobEffects.f_216964_);

     if (entity instanceof LivingEntity _entity1
       && !_entity1.m_9236_().m_5776_())
      _entity1.m_7292_(
        new MobEffectInstance(MobEffects.f_216964_, 60, 0, false, false));
    }

    // Same replacement for f_19613_.
    if (((entity instanceof LivingEntity _livEnt24
      && _livEnt24.m_21023_(MobEffects.f_19613_)
        ? _livEnt24.m_21124_(MobEffects.f_19613_).m_19557_()
        : 0) > 4)) {


     if (entity instanceof LivingEntity _entity)
      _entity.m_21195_(MobEffects.f_19613_);

     if (entity instanceof LivingEntity _entity1
       && !_entity1.m_9236_().m_5776_())
      _entity1.m_7292_(
        new MobEffectInstance(MobEffects.f_19613_, 60, 0, false, false));
    }

    // Same replacement for f_19597_.
    if (((entity instanceof LivingEntity _livEnt32
      && _livEnt32.m_21023_(MobEffects.f_19597_)
        ? _livEnt32.m_21124_(MobEffects.f_19597_).m_19557_()
        : 0) > 4)) {


     if (entity instanceof LivingEntity _entity)
      _entity.m_21195_(MobEffects.f_19597_);

     if (entity instanceof LivingEntity _entity1
       && !_entity1.m_9236_().m_5776_())
      _entity1.m_7292_(
        new MobEffectInstance(MobEffects.f_19597_, 60, 0, false, false));
    }
   }
  }
 }
}
