/*
 * Adjusts entity attributes and persistent flags whenever an entity's armour changes, taking off
 * the stats of the piece removed and then adding those of the piece put on. Pieces tagged
 * protection_pixel:protection carry their own platearmor and platetoughness numbers, which are
 * applied for the original stack before the current one. Named chestplates and leggings have fixed
 * constants that are reversed only while the entity's chestarmor or legarmor flag is set. Tosaki
 * and Nightdemon pieces reset CreateFireImmune or the stack's nv flag.
 */
package net.mcreator.protectionpixel.procedures;

import javax.annotation.Nullable;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the class on the Forge event bus, so onEquipmentChange runs for every
 * LivingEquipmentChangeEvent without being registered by hand.
 */
@Mod.EventBusSubscriber
public class ArmorchangeProcedure {
	@SubscribeEvent
	public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
		// The slot name is lower-cased so it can be matched against the head,chest,legs,feet list
		// below, and the level is taken from the entity itself.
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getFrom(), event.getTo(), event.getSlot().toString().toLowerCase());
	}

	/**
	 * Entry point for callers that have no event; it passes a null event to the private overload.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack original, ItemStack current, String slotType) {
		execute(null, world, entity, original, current, slotType);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack original, ItemStack current, String slotType) {
		// Nothing happens for a null entity or a null slot name.
		if ((entity == null) || (slotType == null)) {
			return;
		}
		// This is a substring test on one string, so mainhand and offhand fail while any of the
		// four armour slot names passes.
		if (("head,chest,legs,feet").contains(slotType)) {
			// Removal comes before addition, so swapping one tagged piece for another nets the
			// difference: with the attribute at 20, a removed stack holding platearmor 4 and a new
			// one holding 6 leave 20 - 4 + 6 = 22.
			if (original.m_204117_(ItemTags.create(new ResourceLocation("protection_pixel:protection")))) {
				// Plate numbers are applied only when world.m_5776_() is false; the chest and leg
				// branches below have no such check.
				if (!world.m_5776_()) {
					// Rewrites Attributes.f_22284_ as its current value minus the removed stack's
					// platearmor; it is skipped when the entity is not a LivingEntity or lacks the
					// attribute.
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22284_))
						_livEnt1.m_21051_(Attributes.f_22284_).m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22284_) ? _livEnt2.m_21051_(Attributes.f_22284_).m_22115_() : 0) - (original.m_41784_().m_128459_("platearmor")));
					// Same step for Attributes.f_22285_, using the removed stack's platetoughness.
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22285_))
						_livEnt1.m_21051_(Attributes.f_22285_).m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22285_) ? _livEnt2.m_21051_(Attributes.f_22285_).m_22115_() : 0) - (original.m_41784_().m_128459_("platetoughness")));
				}
			}
			// Mirror of the removal above: the new stack's platearmor and platetoughness are added
			// to the same two attributes.
			if (current.m_204117_(ItemTags.create(new ResourceLocation("protection_pixel:protection")))) {
				if (!world.m_5776_()) {
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22284_))
						_livEnt1.m_21051_(Attributes.f_22284_).m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22284_) ? _livEnt2.m_21051_(Attributes.f_22284_).m_22115_() : 0) + (current.m_41784_().m_128459_("platearmor")));
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22285_))
						_livEnt1.m_21051_(Attributes.f_22285_).m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22285_) ? _livEnt2.m_21051_(Attributes.f_22285_).m_22115_() : 0) + (current.m_41784_().m_128459_("platetoughness")));
				}
			}
			// Chest effects are reverted only while "chestarmor" is set. Each matched branch but the
			// Pioneer one clears it, so a repeated unequip event does not subtract twice.
			if ((entity.getPersistentData().m_128471_("chestarmor"))) {
				// These branches test only the removed item, not slotType. Here 3 is taken off
				// ForgeMod.BLOCK_REACH and 1 off Attributes.f_22282_.
				if ((original.m_41720_() == ProtectionPixelModItems.WORKERHORNETAS_CHESTPLATE.get())) {
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(ForgeMod.BLOCK_REACH.get()))
						_livEnt1.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(ForgeMod.BLOCK_REACH.get()) ? _livEnt2.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22115_() : 0) - 3);
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22282_))
						_livEnt1.m_21051_(Attributes.f_22282_).m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22282_) ? _livEnt2.m_21051_(Attributes.f_22282_).m_22115_() : 0) - 1);
					entity.getPersistentData().m_128379_("chestarmor", false);
				} else if ((original.m_41720_() == ProtectionPixelModItems.WORKERHORNET_CHESTPLATE.get())) {
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(ForgeMod.BLOCK_REACH.get()))
						_livEnt1.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(ForgeMod.BLOCK_REACH.get()) ? _livEnt2.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22115_() : 0) - 2);
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22282_))
						_livEnt1.m_21051_(Attributes.f_22282_).m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22282_) ? _livEnt2.m_21051_(Attributes.f_22282_).m_22115_() : 0) - 0.7);
					entity.getPersistentData().m_128379_("chestarmor", false);
				} else if ((original.m_41720_() == ProtectionPixelModItems.WINGSOFPRISMAS_CHESTPLATE.get())) {
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22283_))
						_livEnt1.m_21051_(Attributes.f_22283_).m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22283_) ? _livEnt2.m_21051_(Attributes.f_22283_).m_22115_() : 0) - 1);
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(ForgeMod.SWIM_SPEED.get()))
						_livEnt1.m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(ForgeMod.SWIM_SPEED.get()) ? _livEnt2.m_21051_(ForgeMod.SWIM_SPEED.get()).m_22115_() : 0) - 0.2);
					entity.getPersistentData().m_128379_("chestarmor", false);
				} else if ((original.m_41720_() == ProtectionPixelModItems.WINGSOFPRISM_CHESTPLATE.get())) {
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22283_))
						_livEnt1.m_21051_(Attributes.f_22283_).m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22283_) ? _livEnt2.m_21051_(Attributes.f_22283_).m_22115_() : 0) - 0.5);
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(ForgeMod.SWIM_SPEED.get()))
						_livEnt1.m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(ForgeMod.SWIM_SPEED.get()) ? _livEnt2.m_21051_(ForgeMod.SWIM_SPEED.get()).m_22115_() : 0) - 0.1);
					entity.getPersistentData().m_128379_("chestarmor", false);
				} else if ((original.m_41720_() == ProtectionPixelModItems.HELLSNAKEAS_CHESTPLATE.get())) {
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22283_))
						_livEnt1.m_21051_(Attributes.f_22283_).m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22283_) ? _livEnt2.m_21051_(Attributes.f_22283_).m_22115_() : 0) - 1.2);
					entity.getPersistentData().m_128379_("chestarmor", false);
				} else if ((original.m_41720_() == ProtectionPixelModItems.HELLSNAKE_CHESTPLATE.get())) {
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22283_))
						_livEnt1.m_21051_(Attributes.f_22283_).m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22283_) ? _livEnt2.m_21051_(Attributes.f_22283_).m_22115_() : 0) - 1);
					entity.getPersistentData().m_128379_("chestarmor", false);
				} else if ((original.m_41720_() == ProtectionPixelModItems.TYPHOONAS_CHESTPLATE.get())) {
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22283_))
						_livEnt1.m_21051_(Attributes.f_22283_).m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22283_) ? _livEnt2.m_21051_(Attributes.f_22283_).m_22115_() : 0) - 1.5);
					entity.getPersistentData().m_128379_("chestarmor", false);
				} else if ((original.m_41720_() == ProtectionPixelModItems.TYPHOON_CHESTPLATE.get())) {
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22283_))
						_livEnt1.m_21051_(Attributes.f_22283_).m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22283_) ? _livEnt2.m_21051_(Attributes.f_22283_).m_22115_() : 0) - 1.2);
					entity.getPersistentData().m_128379_("chestarmor", false);
				} else if ((original.m_41720_() == ProtectionPixelModItems.PIONEER_CHESTPLATE.get()) || (original.m_41720_() == ProtectionPixelModItems.PIONEERAS_CHESTPLATE.get())) {
					entity.getPersistentData().m_128347_("ppbreakspeed", 0);
				} else if ((original.m_41720_() == ProtectionPixelModItems.TOSAKI_CHESTPLATE.get())) {
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22283_))
						_livEnt1.m_21051_(Attributes.f_22283_).m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22283_) ? _livEnt2.m_21051_(Attributes.f_22283_).m_22115_() : 0) + 0.5);
					entity.getPersistentData().m_128379_("chestarmor", false);
					entity.getPersistentData().m_128379_("CreateFireImmune", false);
				}
			}
			// Leggings use their own legarmor flag, so removing a chestplate never clears it; the
			// Slingshot pieces take 0.02 or 0.01 off Attributes.f_22279_.
			if ((entity.getPersistentData().m_128471_("legarmor"))) {
				if ((original.m_41720_() == ProtectionPixelModItems.SLINGSHOTAS_LEGGINGS.get())) {
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22279_))
						_livEnt1.m_21051_(Attributes.f_22279_).m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22279_) ? _livEnt2.m_21051_(Attributes.f_22279_).m_22115_() : 0) - 0.02);
					entity.getPersistentData().m_128379_("legarmor", false);
				} else if ((original.m_41720_() == ProtectionPixelModItems.SLINGSHOT_LEGGINGS.get())) {
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22279_))
						_livEnt1.m_21051_(Attributes.f_22279_).m_22100_((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22279_) ? _livEnt2.m_21051_(Attributes.f_22279_).m_22115_() : 0) - 0.01);
					entity.getPersistentData().m_128379_("legarmor", false);
				}
			}
			// Not gated by any flag. Taking off the Tosaki leggings or helmet clears
			// "CreateFireImmune" even if other pieces stay worn; the chestplate does so above.
			if ((original.m_41720_() == ProtectionPixelModItems.TOSAKI_LEGGINGS.get())) {
				entity.getPersistentData().m_128379_("CreateFireImmune", false);
			}
			if ((original.m_41720_() == ProtectionPixelModItems.TOSAKI_HELMET.get())) {
				entity.getPersistentData().m_128379_("CreateFireImmune", false);
			} else if (((original.m_41720_() == ProtectionPixelModItems.NIGHTDEMON_HELMET.get()) || (original.m_41720_() == ProtectionPixelModItems.NIGHTDEMONAS_HELMET.get())) && original.m_41784_().m_128471_("nv")) {
				// Clearing nv on the removed stack itself means a later removal of the same stack
				// skips this branch, and a Nightdemon helmet whose nv is not set never touches the
				// effect.
				original.m_41784_().m_128379_("nv", false);
				// MobEffects.f_19611_ is removed only if m_19557_ of its current instance is 300
				// or less (0 when absent), so a longer instance is kept: 200 is removed, 600
				// stays.
				if ((entity instanceof LivingEntity _livEnt623 && _livEnt623.m_21023_(MobEffects.f_19611_) ? _livEnt623.m_21124_(MobEffects.f_19611_).m_19557_() : 0) <= 300) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19611_);
				}
			}
		}
	}
}
