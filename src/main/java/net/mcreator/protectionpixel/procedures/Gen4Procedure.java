/*
 * Returns true only for a player whose inventory contains a pneumatic grenade, tested by the
 * inventory's contains check against a fresh one-item stack. Non-players give false.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Gen4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ProtectionPixelModItems.PNEUMATICGRENADE.get())) : false) {
			return true;
		}
		return false;
	}
}
