/*
 * On a critical hit, the attacking entity may trade one point of health for one point of
 * absorption, depending on which of two helmets is in its head slot. The bus handler and the
 * public overload both pass into the private execute. That method checks the active flag in the
 * mod's player variables, a health floor, an absorption cap and a random roll, and the chance
 * differs by helmet.
 */
package net.mcreator.protectionpixel.procedures;

import javax.annotation.Nullable;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class StrikeProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		// The event fires on every attack; only a critical one goes on. getEntity is the player
		// landing the hit, so the trade always applies to the attacker, never to the target.
		if (event.isVanillaCritical())
			execute(event, event.getEntity());
	}

	/**
	 * Runs the same logic without an event: event is passed as null, and the private method never
	 * reads it.
	 */
	public static void execute(Entity sourceentity) {
		execute(null, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// On a critical hit, the helmet may convert one point of health into one point of absorption
		if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ProtectionPixelModItems.BLOODPRISONER_HELMET.get()) {
			// Health must be above 2, so after losing one point it stays above 1. Absorption must
			// be below 20, so it can reach at most just under 21. Non-players read absorption as 0
			// and always pass that check. Example: health 10 and absorption 4 become 9 and 5.
			if ((sourceentity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).active
					&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 2 && (sourceentity instanceof Player _plr ? _plr.m_6103_() : 0) < 20 && Math.random() < 0.3) {
				// Each setter re-reads the current value, so health drops by exactly 1 and
				// absorption rises by exactly 1 in the same call.
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21153_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 1);
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7911_((sourceentity instanceof Player _plr ? _plr.m_6103_() : 0) + 1);
			}
		} else if ((sourceentity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ProtectionPixelModItems.BLOODPRISONERAS_HELMET.get()) {
			if ((sourceentity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).active
					&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 2 && (sourceentity instanceof Player _plr ? _plr.m_6103_() : 0) < 20 && Math.random() < 0.5) {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21153_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 1);
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7911_((sourceentity instanceof Player _plr ? _plr.m_6103_() : 0) + 1);
			}
		}
	}
}
