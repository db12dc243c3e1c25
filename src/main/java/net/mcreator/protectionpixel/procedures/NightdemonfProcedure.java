/*
 * Grants effect f_19611_ while the player's active value is set and the position is dark, and
 * marks the given stack's nv flag whenever it does. All work is skipped when world.m_5776_() is
 * true. Each call either renews the effect or, once darkness or the active value is gone, clears
 * the flag and removes an effect that has 300 or fewer ticks left.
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

/**
 * Same as NightdemonasfProcedure, but the threshold is 6 instead of 7. Both readings must
 * be at most 6.
 */
public class NightdemonfProcedure {
 public static void execute(LevelAccessor world, double x, double y, double z,
   Entity entity, ItemStack itemstack) {
  if (entity == null)


   return;
  if (!world.m_5776_()) {

   if (((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
     new ProtectionPixelModVariables.PlayerVariables())).active)) {

    // Example: block light 6 and m_46803_ 6 pass; either reading at 7 sends the call to the
    // cleanup branch.
    if (((6 >= world.m_45517_(LightLayer.BLOCK,
      BlockPos.m_274561_(x, y, z))
      && 6 >= world.m_46803_(BlockPos.m_274561_(x, y, z))))) {

     // A missing effect reads as 0, so the first dark call grants 300 ticks; later calls renew it
     // once 210 or fewer remain.
     if (((entity instanceof LivingEntity _livEnt4
       && _livEnt4.m_21023_(MobEffects.f_19611_)
         ? _livEnt4.m_21124_(MobEffects.f_19611_).m_19557_()
         : 0) <= 210)) {


      if (entity instanceof LivingEntity _entity && !_entity
        .m_9236_().m_5776_())
       _entity.m_7292_(new MobEffectInstance(
         MobEffects.f_19611_, 300, 0, false, false));

      // The cleanup branches remove the effect only while this flag is true.
      itemstack.m_41784_().m_128379_("nv", true);
     }
    } else

     if (itemstack.m_41784_().m_128471_("nv") == true) {

      // Cleared before the duration check, so the flag resets even when a longer instance is kept.
      itemstack.m_41784_().m_128379_("nv", false);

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

     // Reached when active is off; same cleanup as when the light check fails.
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
