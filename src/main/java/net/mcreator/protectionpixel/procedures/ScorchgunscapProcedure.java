/*
 * Each player tick, while the "scguns" mod is loaded, this rebuilds the base value of two player
 * attributes from numbers stored in the tags of the four worn armour stacks, under the keys
 * "platearmor" and "platetoughness". The Forge tick handler calls the private execute with its
 * event. The public overload runs the same body without one. Because each base starts again from
 * the attribute default, taking off a piece takes effect on the next tick.
 */
package net.mcreator.protectionpixel.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handler below on the Forge event bus, so no instance is ever needed.
 */
@Mod.EventBusSubscriber
public class ScorchgunscapProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both a START and an END phase; filtering to END makes the update
		// run once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Passes a null event, which the body never reads.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * With a default of 0 and tag values 2, 5, 6 and 2, the base becomes 15.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Only when "scguns" is loaded. Each attribute's base is set to its default plus the sum
		// of one tag value from the feet, legs, chest and head stacks, so each tick gives the same.
		if (ModList.get().isLoaded("scguns")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(Attributes.f_22284_.m_22082_()
					+ (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
							.m_41784_().m_128459_("platearmor")
					+ (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
							.m_41784_().m_128459_("platearmor")
					+ (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41784_().m_128459_("platearmor")
					+ (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41784_().m_128459_("platearmor"));
			((LivingEntity) entity).m_21051_(Attributes.f_22285_)
					.m_22100_(Attributes.f_22285_.m_22082_()
							+ (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_()
									.m_128459_("platetoughness")
							+ (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_()
									.m_128459_("platetoughness")
							+ (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_()
									.m_128459_("platetoughness")
							+ (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
									.m_128459_("platetoughness"));
		}
	}
}
