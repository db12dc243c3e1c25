/*
 * Always runs CurrencychestProcedure first. Then, when the capability's hellsnake value equals
 * exactly 2, it spawns two particles near the entity. Any other hellsnake value, including a fresh
 * default capability, spawns nothing.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class HellsnakeparticleProcedure {

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		CurrencychestProcedure.execute(world, entity, itemstack);
		if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()).hellsnake) == 2) {
			// Each particle lands within [-0.5, 0.5) of the entity's position on every axis,
			// centred 1.2 above it. Its velocity is 0.5 times f_82481_ along x, 0 along y and 0.5
			// times f_82479_ along z, both taken from the m_20154_ vector.
			world.m_7106_(ParticleTypes.f_123745_, (entity.m_20185_() + Math.random() - 0.5), (entity.m_20186_() + 1.2 + Math.random() - 0.5), (entity.m_20189_() + Math.random() - 0.5), 0.5 * entity.m_20154_().f_82481_,
					0, 0.5 * entity.m_20154_().f_82479_);
			world.m_7106_(ParticleTypes.f_123745_, (entity.m_20185_() + Math.random() - 0.5), (entity.m_20186_() + 1.2 + Math.random() - 0.5), (entity.m_20189_() + Math.random() - 0.5), 0.5 * entity.m_20154_().f_82481_,
					0, 0.5 * entity.m_20154_().f_82479_);
		}
	}
}
