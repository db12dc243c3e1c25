/*
 * Reacts to each EntityTravelToDimensionEvent. When the entity is a Player, it saves the contents
 * of its HEAD equipment slot into the armorsx field of the player capability and syncs it. It then
 * overwrites index 3 of the inventory list f_35975_ with an ItemStack of Blocks.f_50016_. A task
 * queued with ProtectionPixelMod.queueServerWork(3, ...) later writes armorsx back into that
 * index. The public two-argument execute lets other code run the same steps without an event, and
 * both entry points end in the private execute.
 */
package net.mcreator.protectionpixel.procedures;

import javax.annotation.Nullable;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Armor3Procedure {
	@SubscribeEvent
	public static void onEntityTravelToDimension(EntityTravelToDimensionEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			// Store the helmet, take it off, and put the stored one back a few ticks later
			ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41777_();
			// When the capability is absent, ifPresent skips this block, so nothing is saved. The
			// slot is still overwritten below, and the deferred step then restores the armorsx of
			// a new default PlayerVariables.
			entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.armorsx = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(3, new ItemStack(Blocks.f_50016_));
				_player.m_150109_().m_6596_();
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50016_));
			}
			{
				final Entity _ent = entity;
				ProtectionPixelMod.queueServerWork(3, () -> {
					if (_ent instanceof Player _player) {
						// armorsx is read again when the queued work runs instead of being taken
						// from _setval, so any write to armorsx made before then is what lands in
						// index 3.
						_player.m_150109_().f_35975_.set(3, (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ProtectionPixelModVariables.PlayerVariables())).armorsx);
						_player.m_150109_().m_6596_();
					} else {
						if (_ent instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.HEAD, (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ProtectionPixelModVariables.PlayerVariables())).armorsx);
					}
				});
			}
		}
	}
}
