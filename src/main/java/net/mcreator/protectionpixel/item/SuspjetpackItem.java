/*
 * A Curios item with no other overrides. Each curio tick it passes the wearer's m_9236_() level
 * and the wearer to SuspstayProcedure.
 */
package net.mcreator.protectionpixel.item;

import net.mcreator.protectionpixel.procedures.SuspstayProcedure;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class SuspjetpackItem extends Item implements ICurioItem {
	public SuspjetpackItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// slotContext.entity() is whichever living entity wears the curio, not necessarily a
		// player.
		SuspstayProcedure.execute(slotContext.entity().m_9236_(), slotContext.entity());
	}
}
