/*
 * Reads two per-player capability values on each call and keeps its own state in the entity's
 * persistent data. When hellsnake equals 2 it spawns two particles around the entity. While active
 * is set it raises attribute f_22283_ by 1.2, and once active is cleared it lowers it again and
 * adds two effects. The chestarmor flag records whether the raise is in place, so repeated calls
 * do not stack it.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs on each armor tick of the worn chestplate. It emits particles while hellsnake is 2, and
 * applies or removes a 1.2 change to attribute f_22283_ when "active" switches.
 */
public class HellsnakeasfProcedure {
 public static void execute(LevelAccessor world,
   Entity entity) {
  if (entity == null)


   return;
  // If the capability is absent, a new PlayerVariables supplies the default hellsnake value; only
  // exactly 2 spawns particles.
  if (((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
    new ProtectionPixelModVariables.PlayerVariables())).hellsnake == 2)) {

   // Each particle lands within ±0.5 of the entity's x and z and of y + 1.2, via Math.random() -
   // 0.5; the velocity takes two components of m_20154_ scaled by 0.5, with 0 in the middle.
   world.m_7106_(ParticleTypes.f_123745_,
     entity.m_20185_()
       + Math.random() - 0.5,
     entity.m_20186_() + 1.2
       + Math.random() - 0.5,
     entity.m_20189_()
       + Math.random() - 0.5,
     0.5 * entity.m_20154_().f_82481_, 0, 0.5 * entity.m_20154_().f_82479_);

   // A second identical call doubles the particle count, each with its own random offsets.
   world.m_7106_(ParticleTypes.f_123745_,
     entity.m_20185_()
       + Math.random() - 0.5,
     entity.m_20186_() + 1.2
       + Math.random() - 0.5,
     entity.m_20189_()
       + Math.random() - 0.5,
     0.5 * entity.m_20154_().f_82481_, 0, 0.5 * entity.m_20154_().f_82479_);
  }
  if (((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
    new ProtectionPixelModVariables.PlayerVariables())).active)) {

   // The flag makes the raise happen only on the first active call. Example: a value of 2.0
   // becomes 3.2 once and stays 3.2 on later calls.
   if (entity.getPersistentData().m_128471_("chestarmor") == false) {
    if (entity instanceof LivingEntity _livEnt) {
     // If the entity lacks the attribute nothing changes, yet the flag below is still set to true.
     if (_livEnt.m_21204_().m_22171_(Attributes.f_22283_))
      _livEnt.m_21051_(Attributes.f_22283_).m_22100_(
        (entity instanceof LivingEntity _livEnt2
          && _livEnt2.m_21204_().m_22171_(Attributes.f_22283_)
            ? _livEnt2.m_21051_(Attributes.f_22283_).m_22115_()
            : 0)
          + 1.2);
    }
    entity.getPersistentData().m_128379_("chestarmor", true);
   }
  } else {



   // Undoes the raise only when the flag says it is in place, e.g. 3.2 back to 2.0, then clears
   // the flag.
   if (entity.getPersistentData().m_128471_("chestarmor") == true) {
    if (entity instanceof LivingEntity _livEnt4) {
     if (_livEnt4.m_21204_().m_22171_(Attributes.f_22283_))
      _livEnt4.m_21051_(Attributes.f_22283_).m_22100_(
        (entity instanceof LivingEntity _livEnt5
          && _livEnt5.m_21204_().m_22171_(Attributes.f_22283_)
            ? _livEnt5.m_21051_(Attributes.f_22283_).m_22115_()
            : 0)
          - 1.2);
    }
    entity.getPersistentData().m_128379_("chestarmor", false);
   }

   // Added only when the effect is absent, so a running instance is not renewed; once its 60 ticks
   // lapse, the next inactive call adds it again. The add is skipped when m_5776_ on the entity's
   // level is true.
   if (!((entity instanceof LivingEntity _livEnt6
     && _livEnt6.m_21023_(MobEffects.f_19613_)))) {
    if (entity instanceof LivingEntity _entity
      && !_entity.m_9236_().m_5776_())
     _entity.m_7292_(
       new MobEffectInstance(MobEffects.f_19613_, 60, 0, false, false));
   }

   // Same pattern for f_19599_, at amplifier 1.
   if (!((entity instanceof LivingEntity _livEnt8
     && _livEnt8.m_21023_(MobEffects.f_19599_)))) {
    if (entity instanceof LivingEntity _entity
      && !_entity.m_9236_().m_5776_())
     _entity.m_7292_(
       new MobEffectInstance(MobEffects.f_19599_, 60, 1, false, false));
   }
  }
 }
}
