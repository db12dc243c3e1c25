/*
 * A three-slot terminal menu placed above the player's inventory. Slot 0 accepts items tagged
 * protection_pixel:protection. Slot 1 accepts only the power engine item, and slot 2 accepts items
 * tagged protection_pixel:equipment; slots 1 and 2 each hold at most one item. The handler is
 * fresh for each menu. ZongduringProcedure runs at the end of every player tick while the menu is
 * open, and once more when a server player closes it.
 */
package net.mcreator.protectionpixel.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.init.ProtectionPixelModMenus;
import net.mcreator.protectionpixel.procedures.ZongduringProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The Zong terminal: slot 0 takes an armor piece, slot 1 the power engine, slot 2 the motor
 * interface. Slots 1 and 2 are kept in the player variables while the terminal is open.
 */
public class ZongMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public ZongMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ProtectionPixelModMenus.ZONG.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Slots 1 and 2 start empty in this handler, because nothing in this class loads saved
		// state into it.
		this.internal = new ItemStackHandler(3);
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// The tag test decides each placement attempt, including shift-click moves into this slot.
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 140, 11) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return stack.m_204117_(ItemTags.create(new ResourceLocation("protection_pixel:protection")));
			}
		}));
		// A limit of 1 caps the slot at one engine, so shift-clicking a stack of 5 moves only 1.
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 127, 82) {
			@Override
			public int m_6641_() {
				return 1;
			}

			@Override
			public boolean m_5857_(ItemStack stack) {
				return ProtectionPixelModItems.POWERENGINE.get() == stack.m_41720_();
			}
		}));
		// The same limit of 1 applies here, and only items tagged protection_pixel:equipment pass.
		this.customSlots.put(2, this.m_38897_(new SlotItemHandler(internal, 2, 257, 82) {
			@Override
			public int m_6641_() {
				return 1;
			}

			@Override
			public boolean m_5857_(ItemStack stack) {
				return stack.m_204117_(ItemTags.create(new ResourceLocation("protection_pixel:equipment")));
			}
		}));
		// The player rows are offset by 112 and 28. Menu indices 3 to 29 are the main rows and 30
		// to 38 the hotbar.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 112 + 8 + sj * 18, 28 + 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 112 + 8 + si * 18, 28 + 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// A stack in a terminal slot goes to the player's inventory, searching from the last
			// hotbar slot backwards.
			if (index < 3) {
				if (!this.m_38903_(itemstack1, 3, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(itemstack1, 0, 3, false)) {
				if (index < 3 + 27) {
					if (!this.m_38903_(itemstack1, 3 + 27, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if (!this.m_38903_(itemstack1, 3, 3 + 27, false))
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
	 * Only slot 0 goes back to the player: slots 1 and 2 are saved once more and stay installed in
	 * powerslot and motorinterface, and OffProcedure puts them back when the terminal reopens.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		if (playerIn instanceof ServerPlayer) {
			ZongduringProcedure.execute(playerIn);
			// Extracting the full count empties slot 0 into the player's inventory.
			playerIn.m_150109_().m_150079_(internal.extractItem(0, internal.getStackInSlot(0).m_41613_(), false));
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}

	@Mod.EventBusSubscriber
	public static class ZongOtherMenuHandler {
		/**
		 * This handler fires for every player at both tick phases on both logical sides. The check
		 * limits the work to the END phase of a player whose open menu is a ZongMenu.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			Player entity = event.player;
			if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof ZongMenu) {
				ZongduringProcedure.execute(entity);
			}
		}
	}
}
