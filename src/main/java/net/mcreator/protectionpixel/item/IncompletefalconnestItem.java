package net.mcreator.protectionpixel.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class IncompletefalconnestItem extends Item {
	public IncompletefalconnestItem() {
		// Passes 1, unlike the finished parts' 64; every Incomplete item does.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
