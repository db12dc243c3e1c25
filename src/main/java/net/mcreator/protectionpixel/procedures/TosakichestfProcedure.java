/*
 * Applies the effects of the Tosaki armor. Wearing both the helmet and the leggings sets a
 * persistent "CreateFireImmune" flag, which nothing here ever clears. Based on the player
 * variables' active flag, the attack speed base value is lowered or raised by 0.5, with the
 * "chestarmor" flag making sure each direction applies only once per change. While the entity is
 * inactive, short weakness and mining-fatigue effects are also kept on it.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class TosakichestfProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both pieces must be worn; the chest slot is not checked here.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == ProtectionPixelModItems.TOSAKI_HELMET.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == ProtectionPixelModItems.TOSAKI_LEGGINGS.get()) {
			entity.getPersistentData().putBoolean("CreateFireImmune", true);
		}
		// The "chestarmor" flag records whether the attack speed penalty is currently applied
		if (entity.getData(ProtectionPixelModVariables.PLAYER_VARIABLES).active) {
			// Because of the flag, repeated calls do not stack. Example: base 4.0 drops to 3.5
			// once, and returns to 4.0 after the active flag turns false.
			if (!entity.getPersistentData().getBoolean("chestarmor")) {
				// The base value is changed directly rather than through a modifier. Any other
				// change to the base between the two transitions therefore shifts the restored
				// value.
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_entity.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
							? _livingEntity.getAttribute(Attributes.ATTACK_SPEED).getBaseValue()
							: 0) - 0.5);
				entity.getPersistentData().putBoolean("chestarmor", true);
			}
		} else {
			if (entity.getPersistentData().getBoolean("chestarmor")) {
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_entity.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
							? _livingEntity.getAttribute(Attributes.ATTACK_SPEED).getBaseValue()
							: 0) + 0.5);
				entity.getPersistentData().putBoolean("chestarmor", false);
			}
			// The effect is added only when it is absent, so it is not refreshed on every call. It
			// lasts 60 ticks at level I, and is neither ambient nor shows particles.
			if (!(entity instanceof LivingEntity _livEnt1 ? _livEnt1.hasEffect(MobEffects.WEAKNESS) : false)) {
				// Effects are added only on the server side.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 0, false, false));
			}
			// Mining fatigue uses amplifier 1, which is level II, for the same 60 ticks.
			if (!(entity instanceof LivingEntity _livEnt1 ? _livEnt1.hasEffect(MobEffects.DIG_SLOWDOWN) : false)) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 60, 1, false, false));
			}
		}
	}
}
