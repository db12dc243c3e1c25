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
		if (entity.getPersistentData().getBoolean("thruster")) {
			entity.getPersistentData().putBoolean("thruster", false);
		}
		if (entity.getPersistentData().getBoolean("hookshort")) {
			entity.getPersistentData().putBoolean("hookshort", false);
		}
		if (entity.getPersistentData().getBoolean("susp")) {
			entity.getPersistentData().putBoolean("susp", false);
		}
	}
}
