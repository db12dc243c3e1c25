/*
 * Reports whether slot 6 of the player's open menu is occupied, looked up by key in the slot map
 * that the menu supplies.
 */
package net.mcreator.protectionpixel.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * True when slot 6 of the player's open menu holds an item.
 */
public class Ra6Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For a non-player, or a menu that supplies no slot map, the lookup falls to the empty
		// stack and the result is false.
		return !(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(6)).m_7993_() : ItemStack.f_41583_).m_41619_();
	}
}
