/*
 * Each call first tries a level dash for the two hellsnake chestplates, then dispatches to the
 * procedure matching the item stored in the capability's motorinterface. The dash treats the
 * capability's hellsnake counter as a double-press detector. Each qualifying call adds 1 and
 * queues a reset to 0 after a delay of 20. The call that reaches exactly 2 launches the entity
 * along its facing and puts the chest item on a 200 cooldown. The dispatch runs whether or not a
 * dash happened.
 */
package net.mcreator.protectionpixel.procedures;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class WingflyactiveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Sprinting with an active hellsnake chestplate off cooldown: dash on the second press
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_41720_() == ProtectionPixelModItems.HELLSNAKEAS_CHESTPLATE.get()) {
			// A call counts as a press only when active, off cooldown and m_20142_ all hold;
			// entities that aren't players skip the cooldown test. If the chest is HELLSNAKEAS but
			// these fail, the HELLSNAKE branch below is not tried.
			if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()))
					.active
					&& (!(entity instanceof Player _plr) || !_plr.m_36335_().m_41519_(
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_()))
					&& entity.m_20142_()) {
				{
					double _setval = (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ProtectionPixelModVariables.PlayerVariables())).hellsnake + 1;
					entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hellsnake = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Trace: a press at time 0 sets hellsnake to 1 and queues a reset for time 20, and
				// a press at time 10 makes it 2 and dashes. A third press before time 20 makes it
				// 3, which doesn't dash. The exact == 2 test works on this double because it only
				// steps by 1 from 0.
				if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()))
						.hellsnake == 2) {
					// The x and z of m_20154_ are scaled by 1.8 and y is set to 0, so the dash
					// stays level; a facing of (0.6, 0, 0.8) gives velocity (1.08, 0, 1.44).
					entity.m_20256_(new Vec3(1.8 * entity.m_20154_().f_82479_, 0, 1.8 * entity.m_20154_().f_82481_));
					// The 200 cooldown makes the m_41519_ test above fail, so no presses count
					// until it expires.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_(),
								200);
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")),
									SoundSource.PLAYERS, 0.7F, 0.5F);
						else
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 0.7F,
									0.5F, false);
					}
				}
				// Reset the press counter a second later
				ProtectionPixelMod.queueServerWork(20, () -> {
					{
						// Each counted press queues its own reset, so a lone press falls back to 0
						// and the next press starts a new pair.
						double _setval = 0;
						entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hellsnake = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_41720_() == ProtectionPixelModItems.HELLSNAKE_CHESTPLATE.get()
				&& (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()))
						.active
				&& (!(entity instanceof Player _plr) || !_plr.m_36335_().m_41519_(
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_()))
				&& entity.m_20142_()) {
			{
				double _setval = (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ProtectionPixelModVariables.PlayerVariables())).hellsnake + 1;
				entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hellsnake = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProtectionPixelModVariables.PlayerVariables())).hellsnake == 2) {
				// This is the same dash as the HELLSNAKEAS branch but scaled by 1.5, so a facing
				// of (0.6, 0, 0.8) gives (0.9, 0, 1.2).
				entity.m_20256_(new Vec3(1.5 * entity.m_20154_().f_82479_, 0, 1.5 * entity.m_20154_().f_82481_));
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
									.m_41720_(),
							200);
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 0.7F, 0.5F);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")),
								SoundSource.PLAYERS, 0.7F, 0.5F, false);
				}
			}
			// This reset uses the same hellsnake counter as the branch above.
			ProtectionPixelMod.queueServerWork(20, () -> {
				{
					double _setval = 0;
					entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hellsnake = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		// Run the action of the installed motor interface
		if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()))
				.motorinterface.m_41720_() == ProtectionPixelModItems.MANEUVERINGWING.get()) {
			// The chain is else-if, so when WingactionProcedure swaps in OPENMANEUVERINGWING, the
			// open wing's action is not run in this same call; it runs on the next call, since
			// each test reads motorinterface again.
			WingactionProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()))
				.motorinterface.m_41720_() == ProtectionPixelModItems.HEATPULSETHRUSTER.get()) {
			ThrusteractionProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()))
				.motorinterface.m_41720_() == ProtectionPixelModItems.PNEUMATICGRENADELAUNCHARM.get()) {
			GrenadeactionProcedure.execute(world, entity);
		} else if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()))
				.motorinterface.m_41720_() == ProtectionPixelModItems.OPENMANEUVERINGWING.get()) {
			OpenwingactionProcedure.execute(world, entity);
		} else if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()))
				.motorinterface.m_41720_() == ProtectionPixelModItems.HOOKCANNON.get()) {
			HookcannonactionProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()))
				.motorinterface.m_41720_() == ProtectionPixelModItems.CANNONARM.get()) {
			CannonactionProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()))
				.motorinterface.m_41720_() == ProtectionPixelModItems.SUSPJETPACK.get()) {
			// Any other stored item, including an empty stack, matches none of these tests and
			// nothing runs.
			SuspjetpackactionProcedure.execute(world, entity);
		}
	}
}
