/*
 * A Curios item that implements ICurioItem without overriding any of its methods, so only the
 * interface defaults apply; the constructor passes 1 to m_41487_.
 */
package net.mcreator.protectionpixel.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class HookcannonItem extends Item implements ICurioItem {
	public HookcannonItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
