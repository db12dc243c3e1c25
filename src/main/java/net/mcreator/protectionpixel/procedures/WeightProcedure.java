/*
 * Runs whenever a living entity's equipment changes. It recomputes a player's total armor weight
 * and overweight level and applies or clears the OVERWEIGHTNESS effect to match. The "weight" tag
 * values of the four worn armor pieces are summed and stored as ppweight in the player-variables
 * capability, then synced. ppweight is read back to derive ppweightlevel, which is also stored and
 * synced before the effect decision reads it again.
 */
package net.mcreator.protectionpixel.procedures;

import javax.annotation.Nullable;

import net.mcreator.protectionpixel.init.ProtectionPixelModMobEffects;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WeightProcedure {
	@SubscribeEvent
	public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
		// The slot's name is lowercased so it can be matched against the lowercase text list
		// below.
		execute(event, event.getEntity(), event.getSlot().toString().toLowerCase());
	}

	public static void execute(Entity entity, String slot) {
		execute(null, entity, slot);
	}

	private static void execute(@Nullable Event event, Entity entity, String slot) {
		if (entity == null || slot == null)
			return;
		// This is a substring test: any slot name found inside the text passes, such as "chest",
		// and any name not found is skipped, as are entities that are not players.
		if ("head,chest,legs,feet".contains(slot) && entity instanceof Player) {
			// An armor piece without a "weight" entry adds 0, so a player with no armor weighs 0.
			double weight =
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
							.m_41784_()
							.m_128459_("weight")
							+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
									.m_41784_().m_128459_("weight")
							+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
									.m_41784_().m_128459_("weight")
							+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
									.m_41784_().m_128459_("weight");
			// Weight is stored before the level is computed, because the next step reads ppweight
			// back from the capability rather than from this local.
			entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ppweight = weight;
				capability.syncPlayerVariables(entity);
			});
			// 超重等级 = 总重量 - (蒸汽动力 + 助推 + 10)
			double weightLevel = entity
					.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProtectionPixelModVariables.PlayerVariables()).ppweight
					- (entity.getPersistentData().m_128459_("steampower")
							+ entity.getPersistentData().m_128459_("booster") + 10);
			// Example: weight 25, steampower 5 and booster 0 give a level of 25 - (5 + 0 + 10) =
			// 10.
			entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ppweightlevel = weightLevel;
				capability.syncPlayerVariables(entity);
			});
			if (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProtectionPixelModVariables.PlayerVariables()).ppweightlevel > 0) {
				// Removing the old effect first lets the new amplifier take over, even when it is
				// lower than the current one.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(ProtectionPixelModMobEffects.OVERWEIGHTNESS.get());
				// The effect is added only on the server side. Its duration is Integer.MAX_VALUE,
				// its amplifier is the level truncated to int (10.8 becomes 10), and the two false
				// flags make it non-ambient and without particles.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProtectionPixelModMobEffects.OVERWEIGHTNESS.get(), Integer.MAX_VALUE, (int) (entity
							.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ProtectionPixelModVariables.PlayerVariables()).ppweightlevel), false, false));
			} else {
				// A level of 0 or below clears the effect on both client and server.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(ProtectionPixelModMobEffects.OVERWEIGHTNESS.get());
			}
		}
	}
}
