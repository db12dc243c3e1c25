/*
 * Saves the items in slots 1 and 2 of the player's open menu into the player variables powerslot
 * and motorinterface, then marks the variables for syncing.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.init.ProtectionPixelModMenus;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ZongduringProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			ProtectionPixelModVariables.PlayerVariables _vars = entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES);
			// A non-player entity, or an open menu that is not a MenuAccessor, overwrites both
			// variables with empty stacks; copy() keeps the saved stacks separate from the menu
			// slots.
			_vars.powerslot = (entity instanceof Player _plrSlotItem1 && _plrSlotItem1.containerMenu instanceof ProtectionPixelModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).copy();
			_vars.motorinterface = (entity instanceof Player _plrSlotItem1 && _plrSlotItem1.containerMenu instanceof ProtectionPixelModMenus.MenuAccessor _menu ? _menu.getSlots().get(2).getItem() : ItemStack.EMPTY).copy();
			_vars.markSyncDirty();
		}
	}
}
