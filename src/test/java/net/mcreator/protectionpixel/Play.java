package net.mcreator.protectionpixel;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

/** What several tests need: a player's variables, and a power engine holding given stacks. */
final class Play {
	static ProtectionPixelModVariables.PlayerVariables vars(Player player) {
		return player.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** A power engine holding the given stacks in its slots 0, 1, ... */
	static ItemStack engine(ItemStack... contents) {
		ItemStack engine = new ItemStack(ProtectionPixelModItems.POWERENGINE.get());
		engine.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(h -> {
			for (int i = 0; i < contents.length; i++)
				((IItemHandlerModifiable) h).setStackInSlot(i, contents[i]);
		});
		return engine;
	}
}
