/*
 * On use, runs ExochestavtiveProcedure with the player, then OffProcedure with the world, the
 * player's position and the player, and returns the superclass result unchanged.
 */
package net.mcreator.protectionpixel.item;

import net.mcreator.protectionpixel.procedures.ExochestavtiveProcedure;
import net.mcreator.protectionpixel.procedures.OffProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Right-click sets the held skeleton's "chest" flag (clearing "leg"), then opens the Zong terminal
 * 20 ticks later.
 */
public class SteamectoskeletonItem extends Item {
	public SteamectoskeletonItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// No side check guards these calls, so both procedures run on the client and on the server
		// alike. The hand argument is not passed on, so neither procedure is told which hand holds
		// the item.
		ExochestavtiveProcedure.execute(entity);
		OffProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return ar;
	}
}
