package net.mcreator.protectionpixel.procedures;

import net.minecraft.world.entity.Entity;

/**
 * The entity the Zong screen draws: the player itself.
 */
public class ModelProcedure {
	public static Entity execute(Entity entity) {
		return entity;
	}
}
