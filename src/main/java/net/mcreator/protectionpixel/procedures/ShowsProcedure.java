/*
 * Adds armor details to item tooltips on the client, from the Forge tooltip event or from any
 * caller of the public execute with a stack and a line list. When Screen.m_96638_() is false, an
 * item in the protection_pixel:protection tag gets one hint line. When it is true, the item gets
 * slot lines and three stat lines, chosen by the first of its head, chest, leg or foot tags that
 * matches. Every value comes from the stack's own tag data, under the keys slot1 to slot5,
 * platearmor, platetoughness and weight.
 */
package net.mcreator.protectionpixel.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers this class on the event bus, so the static handler marked
 * SubscribeEvent runs for each tooltip event without being registered by hand.
 */
@Mod.EventBusSubscriber
public class ShowsProcedure {
	/**
	 * OnlyIn keeps this handler out of server builds. It passes the event's stack and the event's
	 * own tooltip list, so lines added later are appended to what the event already holds.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers that have no event; the shared logic never reads the event, so both
	 * paths behave the same.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	/**
	 * Appends lines in place and returns nothing; a null tooltip ends the call before any tag is
	 * looked up.
	 */
	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		if (tooltip == null)
			return;
		// This test and the one below use opposite results of Screen.m_96638_(), so a call adds
		// either the hint line or the detail block, never both. Items outside the protection tag
		// get no hint.
		if (!Screen.m_96638_() && itemstack.m_204117_(ItemTags.create(new ResourceLocation("protection_pixel:protection")))) {
			// The translation is resolved to plain text with getString and then wrapped again by
			// m_237113_, so the line holds the text as it reads when the tooltip is built.
			tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.armorshift").getString()));
		}
		// Tags are tested with else-if in the order head, chest, leg, foot, so an item in several
		// tags gets only the first matching block, and an item in none gets nothing. Line totals
		// are head 5, chest 8, leg 7 and foot 5.
		if (Screen.m_96638_()) {
			if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("protection_pixel:head")))) {
				// A slot line reads the string stored under slotN and lowercases it with
				// Locale.ENGLISH, so the result does not depend on the default locale. It then
				// parses the string as a ResourceLocation, looks the item up in the Forge registry
				// and appends the name of a new ItemStack of that item. For example,
				// "Minecraft:Iron_Ingot" becomes minecraft:iron_ingot before the lookup.
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.slot").getString()
						+ new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("slot1").toLowerCase(java.util.Locale.ENGLISH)))).m_41611_().getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.slot").getString()
						+ new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("slot2").toLowerCase(java.util.Locale.ENGLISH)))).m_41611_().getString()));
				// A stat line puts the double stored under platearmor between two translated
				// pieces by string concatenation, so a stored 3 prints as 3.0. Toughness and
				// weight follow the same layout, and weight takes the redvalue prefix.
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.greenvalue").getString() + itemstack.m_41784_().m_128459_("platearmor")
						+ Component.m_237115_("info.protection_pixel.platearmor").getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.greenvalue").getString() + itemstack.m_41784_().m_128459_("platetoughness")
						+ Component.m_237115_("info.protection_pixel.platetoughness").getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.redvalue").getString() + itemstack.m_41784_().m_128459_("weight")
						+ Component.m_237115_("info.protection_pixel.weight").getString()));
			} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("protection_pixel:chest")))) {
				// Chest items list five slots, slot1 through slot5, which is the most of any
				// branch.
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.slot").getString()
						+ new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("slot1").toLowerCase(java.util.Locale.ENGLISH)))).m_41611_().getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.slot").getString()
						+ new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("slot2").toLowerCase(java.util.Locale.ENGLISH)))).m_41611_().getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.slot").getString()
						+ new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("slot3").toLowerCase(java.util.Locale.ENGLISH)))).m_41611_().getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.slot").getString()
						+ new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("slot4").toLowerCase(java.util.Locale.ENGLISH)))).m_41611_().getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.slot").getString()
						+ new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("slot5").toLowerCase(java.util.Locale.ENGLISH)))).m_41611_().getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.greenvalue").getString() + itemstack.m_41784_().m_128459_("platearmor")
						+ Component.m_237115_("info.protection_pixel.platearmor").getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.greenvalue").getString() + itemstack.m_41784_().m_128459_("platetoughness")
						+ Component.m_237115_("info.protection_pixel.platetoughness").getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.redvalue").getString() + itemstack.m_41784_().m_128459_("weight")
						+ Component.m_237115_("info.protection_pixel.weight").getString()));
			} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("protection_pixel:leg")))) {
				// Leg items read slot1 through slot4 only; a slot5 value in the tag is ignored.
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.slot").getString()
						+ new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("slot1").toLowerCase(java.util.Locale.ENGLISH)))).m_41611_().getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.slot").getString()
						+ new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("slot2").toLowerCase(java.util.Locale.ENGLISH)))).m_41611_().getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.slot").getString()
						+ new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("slot3").toLowerCase(java.util.Locale.ENGLISH)))).m_41611_().getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.slot").getString()
						+ new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("slot4").toLowerCase(java.util.Locale.ENGLISH)))).m_41611_().getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.greenvalue").getString() + itemstack.m_41784_().m_128459_("platearmor")
						+ Component.m_237115_("info.protection_pixel.platearmor").getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.greenvalue").getString() + itemstack.m_41784_().m_128459_("platetoughness")
						+ Component.m_237115_("info.protection_pixel.platetoughness").getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.redvalue").getString() + itemstack.m_41784_().m_128459_("weight")
						+ Component.m_237115_("info.protection_pixel.weight").getString()));
			} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("protection_pixel:foot")))) {
				// Foot items list two slots like head items, followed by the same three stat
				// lines.
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.slot").getString()
						+ new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("slot1").toLowerCase(java.util.Locale.ENGLISH)))).m_41611_().getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.slot").getString()
						+ new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.m_41784_().m_128461_("slot2").toLowerCase(java.util.Locale.ENGLISH)))).m_41611_().getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.greenvalue").getString() + itemstack.m_41784_().m_128459_("platearmor")
						+ Component.m_237115_("info.protection_pixel.platearmor").getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.greenvalue").getString() + itemstack.m_41784_().m_128459_("platetoughness")
						+ Component.m_237115_("info.protection_pixel.platetoughness").getString()));
				tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.redvalue").getString() + itemstack.m_41784_().m_128459_("weight")
						+ Component.m_237115_("info.protection_pixel.weight").getString()));
			}
		}
	}
}
