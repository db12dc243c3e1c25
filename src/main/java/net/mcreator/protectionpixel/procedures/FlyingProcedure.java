/*
 * Runs for each player at the end of every tick and drives wing and thruster movement. If the
 * motor-interface slot holds the open maneuvering wing, the player is kept gliding. Otherwise
 * three things must hold: the persistent "thruster" flag is on, the active variable is set, and
 * the entity's own persistent "gasprepare" exceeds 2. Then two units are spent and motion is
 * boosted in one of three modes: swimming, gliding, or airborne lift. The "updatenum" value on the
 * motor-interface stack raises each mode's speed caps, multipliers and lift.
 */
package net.mcreator.protectionpixel.procedures;

import javax.annotation.Nullable;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class FlyingProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Handling only the END phase makes the logic run once per tick rather than twice. The
		// player's level and position are passed as world and coordinates.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event. It forwards a null event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Only players are handled. Any other entity leaves everything unchanged.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			// The wing check comes first, so with the open maneuvering wing equipped the thruster
			// branch never runs, whatever the flag and gauge say.
			if (ProtectionPixelModItems.OPENMANEUVERINGWING.get() == (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41720_()) {
				if (entity instanceof Player _plrCldRem) {
					// While gliding nothing is changed here. Otherwise the player is made to start
					// gliding every tick.
					if (_plrCldRem.m_21255_()) {
					} else {
						_plrCldRem.m_36320_();
					}
				}
			} else if (entity.getPersistentData().m_128471_("thruster") && (entity.getPersistentData().m_128459_("gasprepare") > 2 && (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).active)) {
				// The two units are spent before a mode is chosen. Fuel therefore drains on every
				// tick this branch is entered, even when no speed change follows, for example when
				// already above a speed cap.
				entity.getPersistentData().m_128347_("gasprepare", (entity.getPersistentData().m_128459_("gasprepare") - 2));
				// Swimming wins over gliding; the inner checks repeat this split.
				if (entity.m_6069_() || entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21255_()) {
					if (entity.m_6069_()) {
						// The boost applies only while speed is below 0.3 + 0.03 × updatenum; with
						// updatenum 2 the cap is 0.36.
						if (entity.m_20184_().m_82553_() < 0.3 + 0.03 * (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("updatenum")) {
							// Every velocity component is scaled by 1.1 + 0.1 × updatenum, keeping
							// the direction. With updatenum 2, a speed of 0.3 becomes 0.39 in one
							// tick, and then the cap blocks further boosting.
							entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() * (1.1 + 0.1 * (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("updatenum"))), (entity.m_20184_().m_7098_() * (1.1 + 0.1 * (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("updatenum"))),
									(entity.m_20184_().m_7094_() * (1.1 + 0.1 * (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("updatenum")))));
							// Particles are sent only from the server level.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123795_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 3, 0.3, 0.3, 0.3, 0.2);
						}
						// The water-jet sound plays on every thrusting swim tick, even when speed
						// is already at the cap.
						if (world instanceof Level _level)
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("protection_pixel:waterjet")), SoundSource.NEUTRAL, 1, 0.6f);
					} else if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21255_()) {
						// Gliding has a higher cap, 0.7 + 0.07 × updatenum, and the same scale
						// factor. With updatenum 1 the cap is 0.77 and each boosted tick
						// multiplies speed by 1.2.
						if (entity.m_20184_().m_82553_() < 0.7 + 0.07 * (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("updatenum")) {
							entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() * (1.1 + 0.1 * (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("updatenum"))), (entity.m_20184_().m_7098_() * (1.1 + 0.1 * (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("updatenum"))),
									(entity.m_20184_().m_7094_() * (1.1 + 0.1 * (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("updatenum")))));
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123762_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 3, 0.3, 0.3, 0.3, 0);
						}
						if (world instanceof Level _level)
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("protection_pixel:jet")), SoundSource.NEUTRAL, 1, 0.5f);
					}
				} else {
					// In the air, horizontal velocity is replaced by the look direction's x and z
					// times the persistent "flyfoward" value, so a value of 0 stops horizontal
					// travel. Falling faster than 0.1 gets the larger lift.
					if (entity.m_20184_().m_7098_() < -0.1) {
						// While falling, lift is 0.2 + 0.01 × updatenum. A vertical speed of -0.5
						// with updatenum 0 becomes -0.3 after one tick.
						entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("flyfoward") * entity.m_20154_().f_82479_), (entity.m_20184_().m_7098_() + 0.2 + 0.01 * (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("updatenum")), (entity.getPersistentData().m_128459_("flyfoward") * entity.m_20154_().f_82481_)));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123762_, (entity.m_20185_()), (entity.m_20186_() + 0.7), (entity.m_20189_()), 3, 0.3, 0.3, 0.3, 0);
					} else if (entity.m_20184_().m_7098_() < 0.2 + 0.05 * (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("updatenum") && entity.m_20184_().m_7098_() >= (-0.1)) {
						// Between -0.1 and 0.2 + 0.05 × updatenum, a smaller lift of 0.1 + 0.01 ×
						// updatenum is added. Above that bound, velocity is left unchanged, which
						// limits the climb.
						entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("flyfoward") * entity.m_20154_().f_82479_), (entity.m_20184_().m_7098_() + 0.1 + 0.01 * (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).motorinterface.m_41784_().m_128459_("updatenum")), (entity.getPersistentData().m_128459_("flyfoward") * entity.m_20154_().f_82481_)));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123762_, (entity.m_20185_()), (entity.m_20186_() + 0.7), (entity.m_20189_()), 3, 0.3, 0.3, 0.3, 0);
					}
					// The jet sound plays on every airborne tick in this branch, whether or not
					// velocity changed.
					if (world instanceof Level _level)
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("protection_pixel:jet")), SoundSource.NEUTRAL, 1, 0.5f);
				}
			}
		}
	}
}
