/*
 * On each living jump, an entity that wears SLINGSHOT_LEGGINGS in its legs slot is launched upward
 * when the player-variables capability is active and, for players, that item is not on cooldown.
 * The launch keeps the current x and z velocity and sets y to 0.5, a lower value than the 0.6 of
 * the SLINGSHOTAS variant. For players it then sets a 100-tick cooldown on the leggings item.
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SlingshotfProcedure {
	@SubscribeEvent
	public static void onEntityJump(LivingEvent.LivingJumpEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Non-players always pass the negated cooldown test, because it needs a Player, and no
		// cooldown is ever set for them.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == ProtectionPixelModItems.SLINGSHOT_LEGGINGS.get()
				&& !((entity instanceof Player _plrCld1 && _plrCld1.m_36335_()
						.m_41519_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_()))))
			if (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables()).active) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0.5, entity.m_20184_().m_7094_()));
				// The cooldown takes the Item rather than the stack, so it covers every stack of
				// these leggings that the player holds.
				if (entity instanceof Player _plr)
					_plr.m_36335_()
							.m_41524_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_(), 100);
			}
	}
}
