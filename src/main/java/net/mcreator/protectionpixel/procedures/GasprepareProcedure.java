/*
 * While the active variable is set and the entity's persistent "gasprepare" is below 100, each
 * call may raise that value and sometimes wears the motor-interface stack. The item cooldown on
 * that stack's item gates the increase: at 1 or below, a 40-tick cooldown starts, and after that
 * increments happen only on calls when no cooldown is running.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GasprepareProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).active && entity.getPersistentData().m_128459_("gasprepare") < 100) {
			// At 1 or below, the gauge gets one step and the item goes on a 40-tick cooldown.
			// Because the cooldown is set just before the check below, that check fails for
			// players and the second step is skipped on this call.
			if (entity.getPersistentData().m_128459_("gasprepare") <= 1) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41720_(), 40);
				entity.getPersistentData().m_128347_("gasprepare", (entity.getPersistentData().m_128459_("gasprepare") + 1));
			}
			// Non-players have no cooldowns and always pass this check, so they gain two steps per
			// call at low values.
			if (!(entity instanceof Player _plr0 ? _plr0.m_36335_().m_41519_((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41720_()) : false)) {
				entity.getPersistentData().m_128347_("gasprepare", (entity.getPersistentData().m_128459_("gasprepare") + 1));
				// Roughly one call in twenty also damages the stack by one point.
				if (Math.random() < 0.05) {
					ItemStack _ist = (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface;
					// the stack breaks once its durability runs out
					if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
						// When the stack breaks, one item is removed and its damage is reset to
						// zero.
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
			}
		}
	}
}
