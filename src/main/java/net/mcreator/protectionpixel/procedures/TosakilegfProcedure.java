/*
 * For an active entity standing in a fluid in the c:lava tag, counts calls in the "tosaki"
 * persistent entry, and on even counts boosts slow movement. For an inactive one, it adds two
 * hidden effects on the server side. SockswearProcedure then runs in every case that gets past the
 * null check.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TosakilegfProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).active) {
			// The fluid at the entity's own block position is tested against the c:lava tag, not
			// the x, y, z of any caller.
			if (world.m_6425_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_76188_().m_204336_(BlockTags.create(new ResourceLocation("c:lava")))) {
				// Flying players are skipped and their counter does not advance.
				if (!(entity instanceof Player _player && _player.m_150110_().f_35935_)) {
					entity.getPersistentData().m_128347_("tosaki", (entity.getPersistentData().m_128459_("tosaki") + 1));
					// Every other tick, slow movement in lava is tripled
					if (entity.getPersistentData().m_128459_("tosaki") % 2 == 0 && entity.m_20184_().m_82553_() < 0.2) {
						entity.m_20256_(entity.m_20184_().m_82542_(3, 3, 3));
						// The counter restarts only after a boost. For example, a speed of 0.1
						// becomes 0.3, which is above the 0.2 limit, so the next even count does
						// not boost again.
						entity.getPersistentData().m_128347_("tosaki", 0);
					}
				}
			}
		} else {
			// Each effect is added only when the entity lacks it and is not client-side. It lasts
			// 60 ticks, with amplifier 0 here and 1 below, and ambient and visible are both false.
			if (!(entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(MobEffects.f_19613_)) && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 0, false, false));
			if (!(entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(MobEffects.f_19599_)) && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60, 1, false, false));
		}
		SockswearProcedure.execute(entity);
	}
}
