package net.mcreator.protectionpixel.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class PlatedurableProcedure {
	/**
	 * Builds text of the form "(max damage - damage)/max damage" from the stack in menu slot 0. For
	 * example, 250 and 40 give "210/250". Non-players, or menus that are not a Supplier of a Map,
	 * fall back to the ItemStack default.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity instanceof Player _plr
				? _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots
						? ((Slot) slots.get(0)).m_7993_()
						: ItemStack.f_41583_
				: ItemStack.f_41583_).m_41776_()
				- (entity instanceof Player _plr
						? _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots
								? ((Slot) slots.get(0)).m_7993_()
								: ItemStack.f_41583_
						: ItemStack.f_41583_).m_41773_()
				+ "/"
				+ (entity instanceof Player _plr
						? _plr.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map slots ? ((Slot) slots.get(0)).m_7993_() : ItemStack.f_41583_
						: ItemStack.f_41583_).m_41776_();
	}
}
