/*
 * Use goes through NetworkHooks.openScreen. The server-side ReactorMenu is built from a buffer
 * written inside the provider, while the lambda passed as the third argument writes the same
 * position and hand byte for the client's copy. The list m_7373_ fills gets one extra line from
 * PowerengineinfoProcedure.
 */
package net.mcreator.protectionpixel.item;

import io.netty.buffer.Unpooled;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.protectionpixel.item.inventory.PowerengineInventoryCapability;
import net.mcreator.protectionpixel.procedures.PowerengineinfoProcedure;
import net.mcreator.protectionpixel.world.inventory.ReactorMenu;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.network.NetworkHooks;

/**
 * The engine carries its own nine slots (PowerengineInventoryCapability); right-click opens the
 * Reactor menu on the engine in that hand.
 */
public class PowerengineItem extends Item {
	public PowerengineItem() {
		super(new Item.Properties().m_41503_(1000).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_(PowerengineinfoProcedure.execute()));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Only a ServerPlayer can open the screen, so on the client this method just returns the
		// superclass result.
		if (entity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Powerengine");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// This fresh buffer feeds the server-side menu. Its layout must match the
					// lambda below field for field: block position first, then the hand byte.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.m_130064_(entity.m_20183_());
					// 0 marks the main hand and 1 the off hand.
					packetBuffer.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
					return new ReactorMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				buf.m_130064_(entity.m_20183_());
				buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
			});
		}
		// The superclass result is returned unchanged, so opening the menu does not alter what use
		// reports.
		return ar;
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag compound) {
		// Builds a new capability per call, so each engine stack keeps its own slots. The compound
		// argument is not read here; saved contents come back through deserializeNBT.
		return new PowerengineInventoryCapability();
	}
}
