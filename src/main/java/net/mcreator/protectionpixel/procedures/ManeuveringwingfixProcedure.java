/*
 * Calls m_6853_(true) on the entity when world.m_46859_ is false for the block position 0.2 below
 * the entity's coordinates.
 */
package net.mcreator.protectionpixel.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ManeuveringwingfixProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 0.2, entity.m_20189_()))) {
			entity.m_6853_(true);
		}
	}
}
