package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Stand-in for Minecraft 1.20.1's ArmorItem, written for this project: durability from its material,
 * and armor and toughness modifiers for its own slot.
 */
public class ArmorItem extends Item {
	public enum Type {
		HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

		private final EquipmentSlot slot;

		Type(EquipmentSlot slot) {
			this.slot = slot;
		}

		public EquipmentSlot m_266308_() {
			return slot;
		}
	}

	private final ArmorMaterial material;
	private final Type type;

	public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
		super(properties.m_41503_(material.m_266425_(type)));
		this.material = material;
		this.type = type;
	}

	@Override
	public List<Map.Entry<Attribute, AttributeModifier>> m_7167_(EquipmentSlot slot) {
		List<Map.Entry<Attribute, AttributeModifier>> list = new ArrayList<>();
		if (slot == type.m_266308_()) {
			// The UUID is built from the slot name and no knockback resistance is added; the real
			// class uses a fixed UUID per armor type and adds the material's knockback resistance
			// when it is above zero.
			UUID uuid = UUID.nameUUIDFromBytes(("armor " + slot).getBytes());
			list.add(Map.entry(Attributes.f_22284_, new AttributeModifier(uuid, "Armor modifier", material.m_7366_(type), AttributeModifier.Operation.ADDITION)));
			list.add(Map.entry(Attributes.f_22285_, new AttributeModifier(uuid, "Armor toughness", material.m_6651_(), AttributeModifier.Operation.ADDITION)));
		}
		return list;
	}
}
