/*
 * Reports whether the item in the player's motor-interface slot is currently on the player's
 * cooldown, such as the one GasprepareProcedure starts. Non-players always give false.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GenreloadProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof Player _plr ? _plr.m_36335_().m_41519_((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41720_()) : false;
	}
}
