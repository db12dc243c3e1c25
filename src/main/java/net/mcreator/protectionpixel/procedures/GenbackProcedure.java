/*
 * True only when the entity is holding sneak and the motor-interface slot holds the pneumatic
 * grenade launch arm. Both must hold, and a null entity gives false.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.Entity;

public class GenbackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.m_6144_() && ProtectionPixelModItems.PNEUMATICGRENADELAUNCHARM.get() == ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41720_());
	}
}
