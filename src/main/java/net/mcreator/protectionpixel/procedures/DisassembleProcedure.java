/*
 * Reads both installed stacks from the player's variables and hands each over. It clears the Zong
 * slots if that menu is open, and only then blanks and syncs the variables. Clearing first would
 * leave nothing to give back.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.mcreator.protectionpixel.world.inventory.ZongMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Takes the installed power engine and motor interface out: both stacks go back to the player's
 * inventory, both variables and Zong slots 1 and 2 are emptied, so ZongduringProcedure saves
 * nothing back.
 */
public class DisassembleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			ItemStack _setstack = (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).powerslot.m_41777_();
			// giveItemToPlayer puts the stack in the inventory and drops anything that does not
			// fit near the player.
			if (!_setstack.m_41619_())
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			ItemStack _setstack2 = (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41777_();
			if (!_setstack2.m_41619_())
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack2);
			// The slots are touched only when the open menu is a ZongMenu, and any other open menu
			// is left alone.
			if (_player.f_36096_ instanceof ZongMenu _menu) {
				_menu.get().get(1).m_5852_(ItemStack.f_41583_);
				_menu.get().get(2).m_5852_(ItemStack.f_41583_);
				_player.f_36096_.m_38946_();
			}
		}
		// Runs for any entity carrying the capability, player or not. The sync sends only for a
		// ServerPlayer.
		entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.powerslot = ItemStack.f_41583_;
			capability.motorinterface = ItemStack.f_41583_;
			capability.syncPlayerVariables(entity);
		});
	}
}
