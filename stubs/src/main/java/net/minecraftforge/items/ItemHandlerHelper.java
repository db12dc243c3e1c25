package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Forge 1.20.1's ItemHandlerHelper, written for this project. */
public class ItemHandlerHelper {
	/** Into the player's inventory; what does not fit drops at its feet. */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		player.m_150109_().m_150079_(stack);
	}
}
