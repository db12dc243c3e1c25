/*
 * Writes armor, toughness and weight values from PPCONFIGConfiguration into the tag of plate items
 * whenever their tooltip is built on the client. The event handler and the public execute both
 * lead to one private method. That method checks membership in the protection_pixel:plates tag,
 * then picks the numbered config entries (1, 2 or 3) that match the item.
 */
package net.mcreator.protectionpixel.procedures;

import javax.annotation.Nullable;

import net.mcreator.protectionpixel.configuration.PPCONFIGConfiguration;
import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlatesvalueProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		// Because the values are rewritten for every tooltip, a changed config value shows up the
		// next time the tooltip is built.
		execute(event, event.getItemStack());
	}

	/**
	 * Lets other code stamp a stack directly; with no event passed, the tag write is the same.
	 */
	public static void execute(ItemStack itemstack) {
		execute(null, itemstack);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack) {
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("protection_pixel:plates")))) {
			// An item in the plates tag other than these three is left untouched.
			if (itemstack.m_41720_() == ProtectionPixelModItems.BRASSARMORPLATE.get()) {
				(itemstack).m_41784_().m_128347_("armor", PPCONFIGConfiguration.ARMOR1.get());
				(itemstack).m_41784_().m_128347_("toughness", PPCONFIGConfiguration.TOUGHNESS1.get());
				(itemstack).m_41784_().m_128347_("weight", PPCONFIGConfiguration.WEIGHT1.get());
			} else if (itemstack.m_41720_() == ProtectionPixelModItems.IRONARMORPLATE.get()) {
				(itemstack).m_41784_().m_128347_("armor", PPCONFIGConfiguration.ARMOR2.get());
				(itemstack).m_41784_().m_128347_("toughness", PPCONFIGConfiguration.TOUGHNESS2.get());
				(itemstack).m_41784_().m_128347_("weight", PPCONFIGConfiguration.WEIGHT2.get());
			} else if (itemstack.m_41720_() == ProtectionPixelModItems.ALLOYARMORPLATE.get()) {
				(itemstack).m_41784_().m_128347_("armor", PPCONFIGConfiguration.ARMOR3.get());
				(itemstack).m_41784_().m_128347_("toughness", PPCONFIGConfiguration.TOUGHNESS3.get());
				(itemstack).m_41784_().m_128347_("weight", PPCONFIGConfiguration.WEIGHT3.get());
			}
		}
	}
}
