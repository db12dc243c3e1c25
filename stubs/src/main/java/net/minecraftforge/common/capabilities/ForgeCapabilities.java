package net.minecraftforge.common.capabilities;

import net.minecraftforge.items.IItemHandler;

/** Stand-in for Forge 1.20.1's ForgeCapabilities, written for this project. */
public class ForgeCapabilities {
	public static final Capability<IItemHandler> ITEM_HANDLER = CapabilityManager.get(new CapabilityToken<>() {
	});
}
