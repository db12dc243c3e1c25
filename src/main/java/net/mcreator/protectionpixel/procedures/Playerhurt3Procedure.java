/*
 * Raises the damage of a LivingHurtEvent according to what the source entity wears and what
 * bonuses it has stored. Starting from the event's amount, a chest check adds a flat bonus and a
 * head check adds a bonus scaled from the helmet's own "damage" tag value. A second head check
 * adds a bonus that depends on chance and light, and players also get their "ppexoattack" value.
 * Every bonus except the ppexoattack one also needs the player-variables capability to report
 * active. The total is written back to the event as a float.
 */
package net.mcreator.protectionpixel.procedures;

import javax.annotation.Nullable;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.init.ProtectionPixelModParticleTypes;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Playerhurt3Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		// The x, y and z passed on are the hurt entity's coordinates, used for the particles and
		// the light lookup.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource(), event.getSource().m_7639_(),
					event.getAmount());
		}
	}

	/**
	 * With no event to update, this overload computes the total but applies it nowhere.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity sourceentity, double amount) {
		execute(null, world, x, y, z, damagesource, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity sourceentity, double amount) {
		// Damage without a source entity keeps its original amount.
		if (damagesource == null || sourceentity == null)
			return;
		double damage = 0;
		damage = amount;
		// A non-living source reads ItemStack.f_41583_ here instead of a worn item. The chest
		// chain and the head chains are independent, so several of them can add to one hit.
		if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == ProtectionPixelModItems.BREAKERAS_CHESTPLATE.get()) {
			// The bonus needs the source entity to be the same object as damagesource.m_7640_(),
			// so a hit where the two differ gets nothing from this branch.
			if (((sourceentity == damagesource.m_7640_()) && (sourceentity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProtectionPixelModVariables.PlayerVariables())).active)) {
				// Particles appear 1.3 above the hurt entity's y only when the world is a
				// ServerLevel; the damage bonus applies either way.
				damage = damage + 5;
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ProtectionPixelModParticleTypes.FIST.get(), x, (y + 1.3), z, 3, 0.3, 0.3, 0.3, 0);
			}
		} else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_41720_() == ProtectionPixelModItems.BREAKER_CHESTPLATE.get()) {
			if ((sourceentity == damagesource.m_7640_()) && (sourceentity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProtectionPixelModVariables.PlayerVariables())).active) {
				damage = damage + 3;
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ProtectionPixelModParticleTypes.FIST.get(), x, (y + 1.3), z, 3, 0.3, 0.3, 0.3, 0);
			}
		}
		if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ProtectionPixelModItems.LANCERAS_HELMET.get()) {
			if (((sourceentity == damagesource.m_7640_()) && (sourceentity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProtectionPixelModVariables.PlayerVariables())).active)) {
				// For example, a helmet whose tag holds damage 4 adds 6 here, while the plain
				// lancer helmet below would add 4.
				damage = damage
						+ (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128459_("damage")
								* 1.5);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ProtectionPixelModParticleTypes.FIST.get(), x, (y + 1.3), z, 3, 0.3, 0.3, 0.3, 0);
			}
		} else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == ProtectionPixelModItems.LANCER_HELMET.get()) {
			if ((sourceentity == damagesource.m_7640_()) && (sourceentity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProtectionPixelModVariables.PlayerVariables())).active) {
				damage = damage + (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128459_("damage")
						* 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ProtectionPixelModParticleTypes.FIST.get(), x, (y + 1.3), z, 3, 0.3, 0.3, 0.3, 0);
			}
		}
		if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ProtectionPixelModItems.NIGHTDEMONAS_HELMET.get()) {
			// No m_7640_ match is needed here. A roll from Mth.m_216271_ between 1 and 100 must
			// not exceed 15 minus the block light at x, y, z. With block light 5, rolls up to 10
			// pass, and the brighter the spot, the fewer rolls pass.
			if ((sourceentity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).active
					&& ((Mth.m_216271_(RandomSource.m_216327_(), 1, 100)) <= 15 - world.m_45517_(LightLayer.BLOCK, BlockPos.m_274561_(x, y, z))))
				damage = damage + 3;
		} else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == ProtectionPixelModItems.NIGHTDEMON_HELMET.get()) {
			if ((sourceentity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).active
					&& ((Mth.m_216271_(RandomSource.m_216327_(), 1, 100)) <= 15 - world.m_45517_(LightLayer.BLOCK, BlockPos.m_274561_(x, y, z))))
				damage = damage + 2;
		}
		// This applies to any Player source, without the active or m_7640_ checks.
		if (sourceentity instanceof Player)
			damage = damage + (sourceentity.getPersistentData().m_128459_("ppexoattack"));
		// Worked total: amount 10, the BREAKERAS chestplate (+5), a LANCERAS helmet holding damage
		// 4 (+6) and ppexoattack 2 give 23, which is cast to float.
		if (event instanceof LivingHurtEvent _livingHurtEvent) {
			_livingHurtEvent.setAmount((float) damage);
		}
	}
}
