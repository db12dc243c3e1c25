/*
 * Saves the items in slots 1 and 2 of the player's open menu into the player variables powerslot
 * and motorinterface, then syncs the variables.
 */
package net.mcreator.protectionpixel.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ZongduringProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// A non-player entity, or an open menu that is not a Supplier of a Map, overwrites both
			// variables with empty stacks; m_41777_() keeps the saved stacks separate from the
			// menu slots.
			ItemStack _setstack = (entity instanceof Player _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(1)).m_7993_() : ItemStack.f_41583_).m_41777_();
			ItemStack _setstack2 = (entity instanceof Player _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41777_();
			entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.powerslot = _setstack;
				capability.motorinterface = _setstack2;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
