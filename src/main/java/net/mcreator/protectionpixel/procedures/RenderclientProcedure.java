package net.mcreator.protectionpixel.procedures;

import net.minecraft.world.entity.Entity;

/**
 * The entity's y plus the given offset, which callers pass under the dependency name z.
 */
public class RenderclientProcedure {
	public static double execute(Entity entity, double z) {
		if (entity == null)
			return 0;
		return entity.m_20186_() + z;
	}
}
