/*
 * Curio item built with 600 and Rarity.COMMON at construction; its tooltip gets one extra line
 * from WinginfoProcedure, and each curio tick is handed on to WingflyingProcedure.
 */
package net.mcreator.protectionpixel.item;

import java.util.List;

import net.mcreator.protectionpixel.procedures.WingflyingProcedure;
import net.mcreator.protectionpixel.procedures.WinginfoProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Curio item. While it sits in a Curios slot, each curio tick hands the wearer's level and the
 * wearer to WingflyingProcedure.
 */
public class OpenedmaneuveringwingItem extends Item implements ICurioItem {
	public OpenedmaneuveringwingItem() {
		super(new Item.Properties().m_41503_(600).m_41497_(Rarity.COMMON));
	}

	@Override
	public int m_6473_() {
		return 1;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// The parent's lines are added first, so the WinginfoProcedure text always comes after
		// them, wrapped by Component.m_237113_.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_(WinginfoProcedure.execute()));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// The level passed on comes from m_9236_ on the same wearer, so both arguments describe
		// one entity.
		WingflyingProcedure.execute(slotContext.entity().m_9236_(), slotContext.entity());
	}
}
