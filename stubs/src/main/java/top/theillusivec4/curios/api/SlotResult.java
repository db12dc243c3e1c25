package top.theillusivec4.curios.api;

import net.minecraft.world.item.ItemStack;

/** Stand-in for the Curios API's SlotResult, written for this project: a found curio and its slot. */
public record SlotResult(SlotContext slotContext, ItemStack stack) {
}
