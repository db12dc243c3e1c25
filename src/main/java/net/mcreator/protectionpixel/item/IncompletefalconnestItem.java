/*
 * Declares a behaviour-free item with Rarity.COMMON, passing m_41487_ 1 rather than the 64 used
 * elsewhere.
 */
package net.mcreator.protectionpixel.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class IncompletefalconnestItem extends Item {
	public IncompletefalconnestItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
