/*
 * Adds attribute modifiers for twelve armour pieces whenever Forge raises
 * ItemAttributeModifierEvent for a stack. The subscribed handler passes the event and its stack to
 * the private execute. That method walks an else-if chain of item identities; at most one branch
 * matches, and it adds modifiers only when the queried slot is that piece's own slot. The public
 * one-argument execute passes a null event, so every instanceof test fails and it adds nothing.
 */
package net.mcreator.protectionpixel.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AttributesaddProcedure {
	@SubscribeEvent
	public static void addAttributeModifier(ItemAttributeModifierEvent event) {
		execute(event, event.getItemStack());
	}

	public static void execute(ItemStack itemstack) {
		execute(null, itemstack);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack) {
		if (itemstack.m_41720_() == ProtectionPixelModItems.BREAKER_CHESTPLATE.get()) {
			// The event is raised for each slot a stack is queried for; this test limits the bonus
			// to the CHEST query, and the instanceof pattern also rejects the null event from the
			// public overload.
			if (event instanceof ItemAttributeModifierEvent modEvent && modEvent.getSlotType() == EquipmentSlot.CHEST) {
				// Fixed UUIDs tie each modifier to a stable identity; the BREAKERAS branch reuses
				// both UUIDs with larger amounts, 3 and 1.5 instead of 2 and 1.
				modEvent.addModifier(Attributes.f_22281_,
						new AttributeModifier(UUID.fromString("d364b7b6-10fa-4142-814f-abea0f7e8bd3"), "strengh", 2, AttributeModifier.Operation.ADDITION));
				modEvent.addModifier(Attributes.f_22283_,
						new AttributeModifier(UUID.fromString("652d59d1-f307-4c89-80b5-dc44d1fcfc3f"), "atspeed", 1, AttributeModifier.Operation.ADDITION));
			}
		} else if (itemstack.m_41720_() == ProtectionPixelModItems.BREAKERAS_CHESTPLATE.get()) {
			if (event instanceof ItemAttributeModifierEvent modEvent && modEvent.getSlotType() == EquipmentSlot.CHEST) {
				modEvent.addModifier(Attributes.f_22281_,
						new AttributeModifier(UUID.fromString("d364b7b6-10fa-4142-814f-abea0f7e8bd3"), "strengh", 3, AttributeModifier.Operation.ADDITION));
				modEvent.addModifier(Attributes.f_22283_,
						new AttributeModifier(UUID.fromString("652d59d1-f307-4c89-80b5-dc44d1fcfc3f"), "atspeed", 1.5, AttributeModifier.Operation.ADDITION));
			}
		} else if (itemstack.m_41720_() == ProtectionPixelModItems.WINGSOFPRISM_CHESTPLATE.get()) {
			if (event instanceof ItemAttributeModifierEvent modEvent && modEvent.getSlotType() == EquipmentSlot.CHEST) {
				// The "atspeed" UUID is shared by five chest branches; a stack is one item, so
				// only one of them contributes.
				modEvent.addModifier(Attributes.f_22283_,
						new AttributeModifier(UUID.fromString("652d59d1-f307-4c89-80b5-dc44d1fcfc3f"), "atspeed", 0.5, AttributeModifier.Operation.ADDITION));
				// MULTIPLY_BASE adds amount × base value, so 0.1 raises swim speed by a tenth of
				// its base; the AS branch makes it 0.2.
				modEvent.addModifier(ForgeMod.SWIM_SPEED.get(),
						new AttributeModifier(UUID.fromString("d10f183d-ae85-4b1b-b6f5-6a3110bb4349"), "swspeed", 0.1, AttributeModifier.Operation.MULTIPLY_BASE));
			}
		} else if (itemstack.m_41720_() == ProtectionPixelModItems.WINGSOFPRISMAS_CHESTPLATE.get()) {
			if (event instanceof ItemAttributeModifierEvent modEvent && modEvent.getSlotType() == EquipmentSlot.CHEST) {
				modEvent.addModifier(Attributes.f_22283_,
						new AttributeModifier(UUID.fromString("652d59d1-f307-4c89-80b5-dc44d1fcfc3f"), "atspeed", 1, AttributeModifier.Operation.ADDITION));
				modEvent.addModifier(ForgeMod.SWIM_SPEED.get(),
						new AttributeModifier(UUID.fromString("d10f183d-ae85-4b1b-b6f5-6a3110bb4349"), "swspeed", 0.2, AttributeModifier.Operation.MULTIPLY_BASE));
			}
		} else if (itemstack.m_41720_() == ProtectionPixelModItems.SLINGSHOT_LEGGINGS.get()) {
			// Leggings branches test LEGS and helmet branches test HEAD, so each piece counts only
			// from its own armour slot.
			if (event instanceof ItemAttributeModifierEvent modEvent && modEvent.getSlotType() == EquipmentSlot.LEGS) {
				modEvent.addModifier(Attributes.f_22279_,
						new AttributeModifier(UUID.fromString("a866bd2d-5b95-4e8b-a35c-f3cb6aff4f24"), "speed", 0.1, AttributeModifier.Operation.MULTIPLY_BASE));
				// ADDITION adds the amount directly: +1 here and +2 in the SLINGSHOTAS branch.
				modEvent.addModifier(ForgeMod.STEP_HEIGHT_ADDITION.get(),
						new AttributeModifier(UUID.fromString("e9513bbd-ac4c-4771-97f4-f7189f479dc8"), "stephight", 1, AttributeModifier.Operation.ADDITION));
			}
		} else if (itemstack.m_41720_() == ProtectionPixelModItems.SLINGSHOTAS_LEGGINGS.get()) {
			if (event instanceof ItemAttributeModifierEvent modEvent && modEvent.getSlotType() == EquipmentSlot.LEGS) {
				modEvent.addModifier(Attributes.f_22279_,
						new AttributeModifier(UUID.fromString("a866bd2d-5b95-4e8b-a35c-f3cb6aff4f24"), "speed", 0.2, AttributeModifier.Operation.MULTIPLY_BASE));
				modEvent.addModifier(ForgeMod.STEP_HEIGHT_ADDITION.get(),
						new AttributeModifier(UUID.fromString("e9513bbd-ac4c-4771-97f4-f7189f479dc8"), "stephight", 2, AttributeModifier.Operation.ADDITION));
			}
		} else if (itemstack.m_41720_() == ProtectionPixelModItems.HUNTER_HELMET.get()) {
			if (event instanceof ItemAttributeModifierEvent modEvent && modEvent.getSlotType() == EquipmentSlot.HEAD) {
				modEvent.addModifier(Attributes.f_22286_, new AttributeModifier(UUID.fromString("39aad851-02fe-4343-a1f6-f83888e69afe"), "luck", 1, AttributeModifier.Operation.ADDITION));
			}
		} else if (itemstack.m_41720_() == ProtectionPixelModItems.HUNTERAS_HELMET.get()) {
			if (event instanceof ItemAttributeModifierEvent modEvent && modEvent.getSlotType() == EquipmentSlot.HEAD) {
				modEvent.addModifier(Attributes.f_22286_, new AttributeModifier(UUID.fromString("39aad851-02fe-4343-a1f6-f83888e69afe"), "luck", 2, AttributeModifier.Operation.ADDITION));
			}
		} else if (itemstack.m_41720_() == ProtectionPixelModItems.WORKERHORNET_CHESTPLATE.get()) {
			// Both WORKERHORNET branches pair block reach with f_22282_: +2 and +1 here, +3 and +2
			// for the AS variant.
			if (event instanceof ItemAttributeModifierEvent modEvent && modEvent.getSlotType() == EquipmentSlot.CHEST) {
				modEvent.addModifier(ForgeMod.BLOCK_REACH.get(),
						new AttributeModifier(UUID.fromString("1acc3458-eeaf-4d7c-9f54-e61324c03033"), "blrange", 2, AttributeModifier.Operation.ADDITION));
				modEvent.addModifier(Attributes.f_22282_,
						new AttributeModifier(UUID.fromString("2391d8c0-42a8-4972-998c-cc4b3a1d5f0a"), "knockback", 1, AttributeModifier.Operation.ADDITION));
			}
		} else if (itemstack.m_41720_() == ProtectionPixelModItems.WORKERHORNETAS_CHESTPLATE.get()) {
			if (event instanceof ItemAttributeModifierEvent modEvent && modEvent.getSlotType() == EquipmentSlot.CHEST) {
				modEvent.addModifier(ForgeMod.BLOCK_REACH.get(),
						new AttributeModifier(UUID.fromString("1acc3458-eeaf-4d7c-9f54-e61324c03033"), "blrange", 3, AttributeModifier.Operation.ADDITION));
				modEvent.addModifier(Attributes.f_22282_,
						new AttributeModifier(UUID.fromString("2391d8c0-42a8-4972-998c-cc4b3a1d5f0a"), "knockback", 2, AttributeModifier.Operation.ADDITION));
			}
		} else if (itemstack.m_41720_() == ProtectionPixelModItems.HELLSNAKE_CHESTPLATE.get()) {
			// HELLSNAKE pieces add only to f_22283_ under the shared "atspeed" UUID: 1.5 here and
			// 2 for the AS variant.
			if (event instanceof ItemAttributeModifierEvent modEvent && modEvent.getSlotType() == EquipmentSlot.CHEST) {
				modEvent.addModifier(Attributes.f_22283_,
						new AttributeModifier(UUID.fromString("652d59d1-f307-4c89-80b5-dc44d1fcfc3f"), "atspeed", 1.5, AttributeModifier.Operation.ADDITION));
			}
		} else if (itemstack.m_41720_() == ProtectionPixelModItems.HELLSNAKEAS_CHESTPLATE.get()) {
			if (event instanceof ItemAttributeModifierEvent modEvent && modEvent.getSlotType() == EquipmentSlot.CHEST) {
				modEvent.addModifier(Attributes.f_22283_, new AttributeModifier(UUID.fromString("652d59d1-f307-4c89-80b5-dc44d1fcfc3f"), "atspeed", 2, AttributeModifier.Operation.ADDITION));
			}
		}
	}
}
