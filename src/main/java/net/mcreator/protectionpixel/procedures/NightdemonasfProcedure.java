/*
 * Gives effect f_19611_ in dark places while the player's active value is set, and records in the
 * given stack's nv flag that it did so. Nothing happens unless world.m_5776_() is false. In the
 * dark a 300-tick instance is added whenever 210 or fewer ticks remain. Losing the darkness or the
 * active value clears the flag and removes the effect, but only if the flag was set.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;

public class NightdemonasfProcedure {
 public static void execute(LevelAccessor world, double x, double y, double z,
   Entity entity, ItemStack itemstack) {
  if (entity == null)


   return;
  if (!world.m_5776_()) {

   if (((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
     new ProtectionPixelModVariables.PlayerVariables())).active)) {

    // Both readings must be 7 or lower: the LightLayer.BLOCK value and m_46803_, each taken at the
    // block position built from x, y, z.
    if (((7 >= world.m_45517_(LightLayer.BLOCK,
      BlockPos.m_274561_(x, y, z))
      && 7 >= world.m_46803_(BlockPos.m_274561_(x, y, z))))) {

     // An absent effect counts as 0 ticks, so it is granted. Renewing at 210 or fewer means a
     // fresh 300 ticks is added after about 90 ticks of the last one.
     if (((entity instanceof LivingEntity _livEnt4
       && _livEnt4.m_21023_(MobEffects.f_19611_)
         ? _livEnt4.m_21124_(MobEffects.f_19611_).m_19557_()
         : 0) <= 210)) {


      if (entity instanceof LivingEntity _entity && !_entity
        .m_9236_().m_5776_())
       _entity.m_7292_(new MobEffectInstance(
         MobEffects.f_19611_, 300, 0, false, false));

      // Set even when the entity is not living, so the flag records only that this branch ran.
      itemstack.m_41784_().m_128379_("nv", true);
     }
    } else

     if (itemstack.m_41784_().m_128471_("nv") == true) {

      // Cleared before the duration check, so it resets even when the effect is kept; with nv
      // already false nothing here runs.
      itemstack.m_41784_().m_128379_("nv", false);

      // An instance with more than 300 ticks left is kept; only one of 300 or fewer is removed.
      if (((entity instanceof LivingEntity _livEnt13
        && _livEnt13.m_21023_(MobEffects.f_19611_)
          ? _livEnt13.m_21124_(MobEffects.f_19611_).m_19557_()
          : 0) <= 300)) {


       if (entity instanceof LivingEntity _entity)
        _entity.m_21195_(MobEffects.f_19611_);
      }
     }
   } else

    if (itemstack.m_41784_().m_128471_("nv") == true) {

     // Same cleanup when active is off, whatever the light level.
     itemstack.m_41784_().m_128379_("nv", false);

     if (((entity instanceof LivingEntity _livEnt15
       && _livEnt15.m_21023_(MobEffects.f_19611_)
         ? _livEnt15.m_21124_(MobEffects.f_19611_).m_19557_()
         : 0) <= 300)) {


      if (entity instanceof LivingEntity _entity)
       _entity.m_21195_(MobEffects.f_19611_);
     }
    }
  }
 }
}
