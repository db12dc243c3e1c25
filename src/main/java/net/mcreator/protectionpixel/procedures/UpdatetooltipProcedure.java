/*
 * Adds an upgrade line to item tooltips on the client. For any stack tagged
 * protection_pixel:equipment that is one of the listed items, it appends a literal yellow line
 * built from the stack's "updatenum" value and a translated label. onItemTooltip is registered on
 * the Forge event bus through the class annotation and forwards the event's stack and tooltip
 * list. The public execute overload lets other code run the same logic without an event. The
 * formulas match UpdateinfoProcedure, except that the cannon arm line carries a minus sign here.
 */
package net.mcreator.protectionpixel.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UpdatetooltipProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		// The list passed on is the event's own tooltip list, so lines added to it appear in the
		// displayed tooltip.
		execute(event, event.getItemStack(), event.getToolTip());
	}

	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		// Passes a null event; the private method never reads its event parameter, so both entry
		// points behave alike.
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		if (tooltip == null)
			return;

		ItemStack tools = ItemStack.f_41583_;
		// 使用标签 "equipment"
		ResourceLocation equipmentTagLocation = new ResourceLocation("protection_pixel:equipment");
		// 定义 "equipment" 物品标签
        TagKey<Item> equipmentTag = ItemTags.create(equipmentTagLocation);
		if (itemstack.m_204117_(equipmentTag)) {
			// Working on a copy keeps m_41784_ from adding an empty tag to the displayed stack
			// when that stack has none.
			tools = itemstack.m_41777_();
			if (tools.m_41720_() == ProtectionPixelModItems.MANEUVERINGWING.get()) {
				// An integer count followed by a literal "0%": updatenum 3 shows "+30%".
				tooltip.add(Component.m_237113_("§e+" + ((int) tools.m_41784_().m_128459_("updatenum")) + "0%"
						+ Component.m_237115_("update.protection_pixel.wing").getString()));
			} else if (tools.m_41720_() == ProtectionPixelModItems.HEATPULSETHRUSTER.get()) {
				tooltip.add(Component.m_237113_("§e+" + ((int) tools.m_41784_().m_128459_("updatenum")) + "0%"
						+ Component.m_237115_("update.protection_pixel.thruster").getString()));
			} else if (tools.m_41720_() == ProtectionPixelModItems.TACTICALOXYGENSUPPLYDEVICE.get()) {
				tooltip.add(Component
						.m_237113_("§e+" + ((int) (5 * tools.m_41784_().m_128459_("updatenum"))) + "0%"
								+ Component.m_237115_("update.protection_pixel.oxygen").getString()));
			} else if (tools.m_41720_() == ProtectionPixelModItems.PNEUMATICGRENADELAUNCHARM.get()) {
				tooltip.add(Component.m_237113_("§e-" + ((int) tools.m_41784_().m_128459_("updatenum")) + "0%"
						+ Component.m_237115_("update.protection_pixel.grenade").getString()));
			} else if (tools.m_41720_() == ProtectionPixelModItems.STEAMBOOSTER.get()) {
				tooltip.add(Component.m_237113_("§e+" + ((int) tools.m_41784_().m_128459_("updatenum"))
						+ Component.m_237115_("update.protection_pixel.booster").getString()));
			} else if (tools.m_41720_() == ProtectionPixelModItems.HOOKCANNON.get()) {
				tooltip.add(Component.m_237113_("§e+" + ((int) tools.m_41784_().m_128459_("updatenum"))
						+ Component.m_237115_("update.protection_pixel.hook").getString()));
			} else if (tools.m_41720_() == ProtectionPixelModItems.SUSPJETPACK.get()) {
				// Same diminishing formula as the info text: updatenum 1 gives 1 - 3/4 = 0.25,
				// shown as "-25%".
				tooltip.add(Component.m_237113_(
						"§e-" + (Math.abs((int) ((1 - 3 / (3 + tools.m_41784_().m_128459_("updatenum"))) * 100)))
								+ "%" + Component.m_237115_("update.protection_pixel.susp").getString()));
			} else if (tools.m_41720_() == ProtectionPixelModItems.CANNONARM.get()) {
				// Uses a minus sign with the tenfold display: updatenum 2 shows "-20%".
				tooltip.add(Component.m_237113_("§e-" + ((int) tools.m_41784_().m_128459_("updatenum")) + "0%"
						+ Component.m_237115_("update.protection_pixel.cannon").getString()));
			} else if (tools.m_41720_() == ProtectionPixelModItems.BLOODDIALYSISDEVICE.get()) {
				tooltip.add(Component.m_237113_("§e+" + ((int) tools.m_41784_().m_128459_("updatenum"))
						+ Component.m_237115_("update.protection_pixel.blood").getString()));
			} else if (tools.m_41720_() == ProtectionPixelModItems.EVASIONWING.get()) {
				// updatenum 3 gives 3 / 5 * 100 = 60 in double arithmetic, shown as "-60%".
				tooltip.add(
						Component.m_237113_("§e-" + (int) (tools.m_41784_().m_128459_("updatenum") / 5 * 100) + "%"
								+ Component.m_237115_("update.protection_pixel.evasion").getString()));
			}
		}
	}
}
