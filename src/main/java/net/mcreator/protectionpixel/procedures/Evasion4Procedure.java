/*
 * Returns true when the motor-interface stack's "gasprepare" value is above 120. Exactly 120
 * fails. A null entity gives false.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.Entity;

public class Evasion4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("gasprepare") > 120;
	}
}
