/*
 * A nine-slot engine menu placed above the player's inventory. If the opening buffer holds exactly
 * one byte after the position, the slots work on the item handler of the stack in that hand. The
 * menu then stays valid only while that same stack object remains in that hand. Otherwise the menu
 * uses a fresh nine-slot handler. At the end of each player tick, on either side, HeatguiProcedure
 * runs for a player who has this menu open.
 */
package net.mcreator.protectionpixel.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.protectionpixel.init.ProtectionPixelModMenus;
import net.mcreator.protectionpixel.procedures.HeatguiProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Bound to the power engine in the hand named by the byte after the position (0 main hand, 1 off
 * hand): its slots are the engine's own 9 (0 fuel, 1 to 7 under the indicators, 8 beside them).
 */
public class ReactorMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * This matcher is null unless the menu is bound to a held stack, and the validity check defers
	 * to it when it is set.
	 */
	private Supplier<Boolean> boundItemMatcher = null;

	public ReactorMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ProtectionPixelModMenus.REACTOR.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// This default handler is kept when no hand byte follows, or when the held stack has no
		// item handler capability.
		this.internal = new ItemStackHandler(9);
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			// Exactly one byte left after the position selects bound mode. Any other count leaves
			// the menu unbound.
			if (extraData.readableBytes() == 1) { // bound to item
				byte hand = extraData.readByte();
				// The stack is captured once, and the matcher compares by identity. Swapping,
				// dropping or replacing the held stack therefore ends the menu, even for an equal
				// item.
				ItemStack itemstack = hand == 0 ? this.entity.m_21205_() : this.entity.m_21206_();
				this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.m_21205_() : this.entity.m_21206_());
				// If the stack lacks the capability, internal stays the fresh handler, and nothing
				// is written into the item.
				itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					this.internal = capability;
				});
			}
		}
		// The slots must be created after internal is settled, because each slot keeps the handler
		// it is given.
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 143, 62)));
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 180, 13)));
		this.customSlots.put(2, this.m_38897_(new SlotItemHandler(internal, 2, 218, 13)));
		this.customSlots.put(3, this.m_38897_(new SlotItemHandler(internal, 3, 161, 32)));
		this.customSlots.put(4, this.m_38897_(new SlotItemHandler(internal, 4, 199, 32)));
		this.customSlots.put(5, this.m_38897_(new SlotItemHandler(internal, 5, 237, 32)));
		this.customSlots.put(6, this.m_38897_(new SlotItemHandler(internal, 6, 180, 51)));
		this.customSlots.put(7, this.m_38897_(new SlotItemHandler(internal, 7, 218, 51)));
		this.customSlots.put(8, this.m_38897_(new SlotItemHandler(internal, 8, 256, 32)));
		// The player rows are shifted 106 right and 10 down. Menu indices 9 to 35 are the main
		// rows and 36 to 44 the hotbar.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 106 + 8 + sj * 18, 10 + 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 106 + 8 + si * 18, 10 + 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// In bound mode the menu stays open only while the captured stack is still in its hand.
		if (this.boundItemMatcher != null)
			return this.boundItemMatcher.get();
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// A stack in an engine slot goes to the player's inventory, searching from the last
			// hotbar slot backwards.
			if (index < 9) {
				if (!this.m_38903_(itemstack1, 9, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(itemstack1, 0, 9, false)) {
				if (index < 9 + 27) {
					if (!this.m_38903_(itemstack1, 9 + 27, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if (!this.m_38903_(itemstack1, 9, 9 + 27, false))
						return ItemStack.f_41583_;
				}
				return ItemStack.f_41583_;
			}
			// A stack left at count 0 is replaced by the empty stack. Otherwise the slot is marked
			// as changed.
			if (itemstack1.m_41613_() == 0)
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
			// An unchanged count means nothing moved, and returning empty stops the repeated
			// shift-click moves.
			if (itemstack1.m_41613_() == itemstack.m_41613_())
				return ItemStack.f_41583_;
		}
		return itemstack;
	}

	/**
	 * The map keys 0 to 8 are the engine slots, which the Ra and Heat procedures read.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	@Mod.EventBusSubscriber
	public static class ReactorOtherMenuHandler {
		/**
		 * This handler fires for every player at both tick phases on both logical sides. The check
		 * limits the work to the END phase of a player whose open menu is a ReactorMenu.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			Player entity = event.player;
			if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof ReactorMenu) {
				HeatguiProcedure.execute(entity);
			}
		}
	}
}
