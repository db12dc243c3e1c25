package net.mcreator.protectionpixel.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Repairs the piece in slot 0 of the open menu in full with one plate from slot 1. Nothing
 * happens unless the piece is damaged and slot 1 holds an item tagged protection_pixel:plates.
 */
public class PlaterepairProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack piece = ((Slot) _slots.get(0)).m_7993_();
			ItemStack plate = ((Slot) _slots.get(1)).m_7993_();
			if (piece.m_41773_() > 0 && plate.m_204117_(ItemTags.create(new ResourceLocation("protection_pixel:plates")))) {
				plate.m_41774_(1);
				piece.m_41721_(0);
				_player.f_36096_.m_38946_();
			}
		}
	}
}
