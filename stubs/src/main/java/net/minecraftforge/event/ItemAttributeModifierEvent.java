package net.minecraftforge.event;

import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge 1.20.1's ItemAttributeModifierEvent, written for this project: starts from the item's own modifiers. */
public class ItemAttributeModifierEvent extends Event {
	private final ItemStack stack;
	private final EquipmentSlot slotType;
	private final List<Map.Entry<Attribute, AttributeModifier>> modifiers;

	public ItemAttributeModifierEvent(ItemStack stack, EquipmentSlot slotType) {
		this.stack = stack;
		this.slotType = slotType;
		// Starts from the item's modifiers only; in Forge the starting set comes from the stack,
		// so modifiers stored in its tag replace the item's.
		this.modifiers = stack.m_41720_().m_7167_(slotType);
	}

	/** The modifiers a stack gives in a slot, after the event's handlers. */
	public static List<Map.Entry<Attribute, AttributeModifier>> modifiers(ItemStack stack, EquipmentSlot slot) {
		ItemAttributeModifierEvent event = new ItemAttributeModifierEvent(stack, slot);
		MinecraftForge.EVENT_BUS.post(event);
		return event.modifiers;
	}

	public ItemStack getItemStack() {
		return stack;
	}

	public EquipmentSlot getSlotType() {
		return slotType;
	}

	public boolean addModifier(Attribute attribute, AttributeModifier modifier) {
		return modifiers.add(Map.entry(attribute, modifier));
	}
}
