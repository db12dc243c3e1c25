package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

/** Stand-in for the Curios API's ICurioItem, written for this project: called each tick while worn in a curio slot. */
public interface ICurioItem {
	default void curioTick(SlotContext slotContext, ItemStack stack) {
	}
}
