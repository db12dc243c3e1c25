package net.mcreator.protectionpixel.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HeatresistantceramicsheetItem extends Item {
	public HeatresistantceramicsheetItem() {
		// The only item shown with the extra no-argument call before the rarity.
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.COMMON));
	}
}
