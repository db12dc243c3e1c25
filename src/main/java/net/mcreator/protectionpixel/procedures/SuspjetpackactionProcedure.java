/*
 * Arms the hover state that SuspstayProcedure acts on. The persistent "susp" flag is set on every
 * call. Only when the entity is sneaking, active and its hellsnake value is not 2, a deferred task
 * runs 5 ticks later and, if the entity is then out of any fluid and has backtank air left in its
 * chest slot, turns off gravity and sets "susp" in the motorinterface stack's tag.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SuspjetpackactionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6144_() && (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).hellsnake != 2 && (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).active) {
			// After a short delay, enable hovering if the backtank still has air
			ProtectionPixelMod.queueServerWork(5, () -> {
				if (!entity.isInFluidType()
						&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128451_("Air")) > 0) {
					entity.m_20242_(true);
					// The flag is written on the motorinterface stack held in the player
					// variables, not on the chest item.
					(entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128379_("susp", true);
				}
			});
		}
		// This runs even when the sneak conditions fail, so the powered-lift branch of
		// SuspstayProcedure can still engage.
		entity.getPersistentData().m_128379_("susp", true);
	}
}
