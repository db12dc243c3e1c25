package net.mcreator.protectionpixel.procedures;

import net.minecraft.world.entity.Entity;

/**
 * True when the persistent "heat" that HeatguiProcedure sets is at least 1.
 */
public class Heat2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getPersistentData().m_128459_("heat") >= 1;
	}
}
