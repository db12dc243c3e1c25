/*
 * Slows an entity standing on the ground when its feet slot holds no item in the
 * protection_pixel:sock tag, and then shows players the sock2 message when m_5776_ on their level
 * is false.
 */
package net.mcreator.protectionpixel.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class SockswearProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without socks on the feet, movement on the ground is slowed
		if (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("protection_pixel:sock")))) {
			if (entity.m_20096_()) {
				// Passes the default state of Blocks.f_50016_ and the vector (0.25, 0.05, 0.25) to
				// m_7601_; this repeats on every call while the entity stays on the ground without
				// socks.
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("info.protection_pixel.sock2").getString()), true);
			}
		}
	}
}
