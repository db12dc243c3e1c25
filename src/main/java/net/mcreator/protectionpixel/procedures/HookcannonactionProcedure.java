/*
 * Launches the entity along where it is looking and sets the persistent "hookshort" flag. The
 * launch is gated by the item cooldown on the item type of the motorinterface stack stored in the
 * player variables, and a player who fires then starts that same cooldown.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Fires the hook cannon: sets the persistent "hookshort" flag, which ThrusterupProcedure clears on
 * release, and throws the entity along its look direction, faster with each upgrade (updatenum).
 */
public class HookcannonactionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-player always passes this gate, because the cooldown test falls to false. It also
		// never gets a cooldown.
		if (!(entity instanceof Player _plr ? _plr.m_36335_().m_41519_((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41720_()) : false)) {
			entity.getPersistentData().m_128379_("hookshort", true);
			// A missing updatenum reads as 0, which gives a speed of 1.5. An updatenum of 3 gives
			// 1.5 + 0.3 = 1.8.
			double speed = 1.5 + 0.1 * (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("updatenum");
			// The velocity is replaced rather than added to, so any earlier motion is dropped.
			// Scaling the unit look vector by the speed makes the speed the launch magnitude.
			entity.m_20256_(new Vec3(speed * entity.m_20154_().f_82479_, speed * entity.m_20154_().f_82480_, speed * entity.m_20154_().f_82481_));
			// The 20-tick cooldown is set on the item type, so every stack of that item is blocked
			// until it ends.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41720_(), 20);
		}
	}
}
