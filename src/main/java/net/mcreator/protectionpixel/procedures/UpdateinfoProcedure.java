/*
 * Builds a one-line upgrade summary for the protection_pixel:equipment item a living entity holds.
 * The summary is a string with the § yellow color code, a signed figure, and a translated label.
 * The main hand is checked first, and the off hand only when the main-hand item lacks the tag;
 * both branches use the same per-item formulas. Each formula reads the double "updatenum" that
 * UpdatenumProcedure writes into the held item's tag. A null entity, two untagged hands, or a
 * tagged item not among the listed ones yields an empty string.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class UpdateinfoProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";

		// Starts as the empty stack and is then replaced by a copy of the held item, so the tag
		// reads below work on the copy rather than on the stack in the hand.
		ItemStack tools = ItemStack.f_41583_;
		// 使用标签 "equipment"
		ResourceLocation equipmentTagLocation = new ResourceLocation("protection_pixel:equipment");
		// 定义 "equipment" 物品标签
		TagKey<Item> equipmentTag = ItemTags.create(equipmentTagLocation);

		// 检查主手
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(equipmentTag)) {
			tools = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41777_();
			// Appending the literal "0%" after the integer shows the count times ten: updatenum 3
			// gives "§e+30%", and 0 gives "§e+00%".
			if (tools.m_41720_() == ProtectionPixelModItems.MANEUVERINGWING.get()) {
				return ("§e+" + ((int)tools.m_41784_().m_128459_("updatenum")) +
					 "0%" + Component.m_237115_("update.protection_pixel.wing").getString());
			} else if (tools.m_41720_() == ProtectionPixelModItems.HEATPULSETHRUSTER.get()) {
				return ("§e+" + ((int)tools.m_41784_().m_128459_("updatenum")) +
					"0%" + Component.m_237115_("update.protection_pixel.thruster").getString());
			} else if (tools.m_41720_() == ProtectionPixelModItems.TACTICALOXYGENSUPPLYDEVICE.get()) {
				// The count is multiplied by 5 before the trailing "0" is added, so updatenum 3
				// becomes 15 and reads "+150%".
				return ("§e+" + ((int) (5 * tools.m_41784_().m_128459_("updatenum"))) +
					"0%" + Component.m_237115_("update.protection_pixel.oxygen").getString());
			} else if (tools.m_41720_() == ProtectionPixelModItems.PNEUMATICGRENADELAUNCHARM.get()) {
				// Same tenfold display with a minus sign: updatenum 2 reads "-20%".
				return ("§e-" + ((int)tools.m_41784_().m_128459_("updatenum")) +
					"0%" + Component.m_237115_("update.protection_pixel.grenade").getString());
			} else if (tools.m_41720_() == ProtectionPixelModItems.STEAMBOOSTER.get()) {
				// No "%" is added here, so the raw count is shown: updatenum 4 reads "+4" followed
				// directly by the label.
				return ("§e+" + ((int)tools.m_41784_().m_128459_("updatenum")) +
					 Component.m_237115_("update.protection_pixel.booster").getString());
			} else if (tools.m_41720_() == ProtectionPixelModItems.HOOKCANNON.get()) {
				return ("§e+" + ((int)tools.m_41784_().m_128459_("updatenum")) +
					 Component.m_237115_("update.protection_pixel.hook").getString());
			} else if (tools.m_41720_() == ProtectionPixelModItems.SUSPJETPACK.get()) {
				// Shows the diminishing value 1 - 3/(3+n) as a truncated percentage. With n = 3 it
				// is 1 - 0.5 = 0.5, so "-50%"; n = 0 gives "-0%"; larger n approaches 100 without
				// reaching it.
				return ("§e-" + (Math.abs((int) ((1 - 3 / (3 + tools.m_41784_().m_128459_("updatenum"))) * 100))) +
					"%" + Component.m_237115_("update.protection_pixel.susp").getString());
			} else if (tools.m_41720_() == ProtectionPixelModItems.CANNONARM.get()) {
			return ("§e+" + ((int)tools.m_41784_().m_128459_("updatenum")) +
				"0%" + Component.m_237115_("update.protection_pixel.cannon").getString());
			}
			else if (tools.m_41720_() == ProtectionPixelModItems.BLOODDIALYSISDEVICE.get()) {
				return ("§e+" + ((int)tools.m_41784_().m_128459_("updatenum")) +
					Component.m_237115_("update.protection_pixel.blood").getString());
			}
			else if (tools.m_41720_() == ProtectionPixelModItems.EVASIONWING.get()) {
				// Dividing before multiplying works because the stored value is a double: n = 2
				// gives 2 / 5 * 100 = 40, so "-40%", and n = 1 gives "-20%".
				return ("§e-" + (int) (tools.m_41784_().m_128459_("updatenum") / 5 * 100) +
					"%" + Component.m_237115_("update.protection_pixel.evasion").getString());
			}
		}
		// 检查副手
		else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(equipmentTag)) {
			// The off-hand branch repeats the main-hand formulas one for one. A change to any
			// formula has to be made in both branches here and in UpdatetooltipProcedure to keep
			// the texts alike.
			tools = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
					.m_41777_();
			if (tools.m_41720_() == ProtectionPixelModItems.MANEUVERINGWING.get()) {
				return ("§e+" + ((int)tools.m_41784_().m_128459_("updatenum")) +
				"0%" + Component.m_237115_("update.protection_pixel.wing").getString());
			} else if (tools.m_41720_() == ProtectionPixelModItems.HEATPULSETHRUSTER.get()) {
				return ("§e+" + ((int)tools.m_41784_().m_128459_("updatenum")) +
				"0%" + Component.m_237115_("update.protection_pixel.thruster").getString());
			} else if (tools.m_41720_() == ProtectionPixelModItems.TACTICALOXYGENSUPPLYDEVICE.get()) {
				return ("§e+" + ((int) (5 * tools.m_41784_().m_128459_("updatenum"))) +
					"0%" + Component.m_237115_("update.protection_pixel.oxygen").getString());
			} else if (tools.m_41720_() == ProtectionPixelModItems.PNEUMATICGRENADELAUNCHARM.get()) {
				return ("§e-" + ((int)tools.m_41784_().m_128459_("updatenum")) +
				"0%" + Component.m_237115_("update.protection_pixel.grenade").getString());
			} else if (tools.m_41720_() == ProtectionPixelModItems.STEAMBOOSTER.get()) {
				return ("§e+" + ((int)tools.m_41784_().m_128459_("updatenum")) +
					 Component.m_237115_("update.protection_pixel.booster").getString());
			} else if (tools.m_41720_() == ProtectionPixelModItems.HOOKCANNON.get()) {
				return ("§e+" + ((int)tools.m_41784_().m_128459_("updatenum")) +
					Component.m_237115_("update.protection_pixel.hook").getString());
			} else if (tools.m_41720_() == ProtectionPixelModItems.SUSPJETPACK.get()) {
				return ("§e-" + (Math.abs((int) ((1 - 3 / (3 + tools.m_41784_().m_128459_("updatenum"))) * 100))) +
					"%" + Component.m_237115_("update.protection_pixel.susp").getString());
			} else if (tools.m_41720_() == ProtectionPixelModItems.CANNONARM.get()) {
			return ("§e+" + ((int)tools.m_41784_().m_128459_("updatenum")) +
				"0%" + Component.m_237115_("update.protection_pixel.cannon").getString());
			}
			else if (tools.m_41720_() == ProtectionPixelModItems.BLOODDIALYSISDEVICE.get()) {
				return ("§e+" + ((int)tools.m_41784_().m_128459_("updatenum")) +
					Component.m_237115_("update.protection_pixel.blood").getString());
			}
			else if (tools.m_41720_() == ProtectionPixelModItems.EVASIONWING.get()) {
				return ("§e-" + (int) (tools.m_41784_().m_128459_("updatenum") / 5 * 100) +
					"%" + Component.m_237115_("update.protection_pixel.evasion").getString());
			}
		}
		// Reached when neither hand holds a tagged item, or when the tagged item matches none of
		// the listed items.
		return "";
	}
}
