/*
 * Returns the name of the item in slot 0 of the player's open menu, or an empty string when there
 * is none to show.
 */
package net.mcreator.protectionpixel.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class ArmornameProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Slot 0 is reached only when f_36096_ is a Supplier that yields a Map; otherwise
		// ItemStack.f_41583_ is used. A stack whose item equals Blocks.f_50016_'s item gives an
		// empty string.
		if ((((((entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_()) == (Blocks.f_50016_.m_5456_()))))) {
			return "";
		}
		// The slot is looked up a second time, and the name is returned as a plain string.
		return ((((entity instanceof Player _plr3 && _plr3.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41611_().getString())));
	}
}
