package net.mcreator.protectionpixel.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * True when slot 0 of the player's open menu holds exactly one item and slots 1 to 8 hold at
 * least one item between them, the open-menu form of PowerengineactiveProcedure.
 */
public class HeatProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double total = 0;
		for (int sltid = 1; sltid <= 8; sltid++) {
			total = total + (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(sltid)).m_7993_() : ItemStack.f_41583_).m_41613_();
		}
		return (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41613_() == 1 && total > 0;
	}
}
