/*
 * Declares a behaviour-free item whose properties are m_41487_(64), m_41486_() and Rarity.COMMON,
 * with nothing else overridden.
 */
package net.mcreator.protectionpixel.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HeatresistantceramicsheetItem extends Item {
	public HeatresistantceramicsheetItem() {
		// m_41486_ makes it fire resistant.
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.COMMON));
	}
}
