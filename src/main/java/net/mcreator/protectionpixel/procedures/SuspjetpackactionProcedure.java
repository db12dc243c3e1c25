/*
 * Arms the hover state that SuspstayProcedure acts on. The persistent "susp" flag is set on every
 * call. Only when the entity is sneaking, active and its hellsnake value is not 2, a deferred task
 * runs 5 ticks later and re-checks the state before it turns off gravity and sets "susp" in the
 * motorinterface stack's custom data. That second step requires the entity to be out of any fluid
 * and to have backtank air left in its chest slot.
 */
package net.mcreator.protectionpixel.procedures;

import com.simibubi.create.AllDataComponents;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class SuspjetpackactionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.isShiftKeyDown() && entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES).hellsnake != 2 && entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES).active) {
			// After a short delay, enable hovering if the backtank still has air
			ProtectionPixelMod.queueServerWork(5, () -> {
				if (!entity.isInFluidType()
						&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrDefault(AllDataComponents.BACKTANK_AIR, 0)) > 0) {
					entity.setNoGravity(true);
					{
						String _setval = "susp";
						boolean _setval1 = true;
						// The flag is written on the motorinterface stack held in the player
						// variables, not on the chest item.
						CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES).motorinterface, _tag -> _tag.putBoolean(_setval, _setval1));
					}
				}
			});
		}
		// This runs even when the sneak conditions fail, so the powered-lift branch of
		// SuspstayProcedure can still engage.
		entity.getPersistentData().putBoolean("susp", true);
	}
}
