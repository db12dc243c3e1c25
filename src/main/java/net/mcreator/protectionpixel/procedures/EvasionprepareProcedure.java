/*
 * Adds one to the evasion wing's "gasprepare" gauge on ticks chosen by the stack's "updatenum"
 * value, stopping at 150.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/**
 * Charges the evasion wing gauge by 1, but only while the player variable "active" is set.
 */
public class EvasionprepareProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.f_41583_;
		if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).active) {
			// The checks below read a copy of the stack, while the write goes to the stored stack
			// itself.
			item = (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41777_();
			// The gauge rises only on ticks where the tick count divides evenly by 5 minus
			// "updatenum". With updatenum 0 that is every fifth tick; with updatenum 3 it is every
			// second tick. The under-150 test makes 150 the highest value reached.
			if (item.m_41720_() == ProtectionPixelModItems.EVASIONWING.get() && item.m_41784_().m_128459_("gasprepare") < 150 && (entity.f_19797_ % (5 - item.m_41784_().m_128459_("updatenum")) == 0)) {
				(entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128347_("gasprepare", (item.m_41784_().m_128459_("gasprepare") + 1));
			}
		}
	}
}
