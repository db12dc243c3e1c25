/*
 * Clears the persistent "thruster", "hookshort" and "susp" flags; each is written only when it is
 * currently true. Clearing "susp" stops SuspstayProcedure's powered-lift branch.
 */
package net.mcreator.protectionpixel.procedures;

import net.minecraft.world.entity.Entity;

public class ThrusterupProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("thruster")) {
			entity.getPersistentData().m_128379_("thruster", false);
		}
		if (entity.getPersistentData().m_128471_("hookshort")) {
			entity.getPersistentData().m_128379_("hookshort", false);
		}
		if (entity.getPersistentData().m_128471_("susp")) {
			entity.getPersistentData().m_128379_("susp", false);
		}
	}
}
