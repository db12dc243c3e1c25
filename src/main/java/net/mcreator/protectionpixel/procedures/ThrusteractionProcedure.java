/*
 * Plays a thruster start sound and sets a true "thruster" flag in the entity's persistent data
 * when the player variables have hellsnake other than 2 and active set. The first branch tests the
 * entity itself. The second tests the block 0.2 below the entity's own position, so x, y and z
 * only place the sound.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ThrusteractionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// With no capability present, orElse supplies a fresh PlayerVariables, so the outcome then
		// rests on that object's default hellsnake and active values.
		if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).hellsnake != 2
				&& (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).active) {
			// The water branch plays the bubble sound and the airborne branch plays the jet sound,
			// so at most one of them sounds per call.
			if (entity.m_20069_()) {
				entity.getPersistentData().m_128379_("thruster", true);
				// The sound needs a full Level, but the flag above is set either way.
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bubble_column.upwards_ambient"))),
							SoundSource.NEUTRAL, 1, 1);
			} else if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 0.2, entity.m_20189_())).m_247087_()) {
				entity.getPersistentData().m_128379_("thruster", true);
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("protection_pixel:jetstart"))), SoundSource.NEUTRAL, 1,
							1);
			}
		}
	}
}
