/*
 * Tells whether the motor-interface slot holds the evasion wing and that stack's "gasprepare"
 * gauge is still below 150, the level at which charging stops.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.Entity;

public class EvasionbackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Both checks read the same capability. Without it, default player variables are read. A
		// gauge of exactly 150 gives false.
		return ProtectionPixelModItems.EVASIONWING.get() == ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41720_())
				&& (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("gasprepare") < 150;
	}
}
