package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Ten times the durability the installed power engine (powerslot) has left. An empty powerslot
 * gives 0.
 */
public class FlaretimeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return 10 * ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).powerslot.m_41776_()
				- (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).powerslot.m_41773_());
	}
}
