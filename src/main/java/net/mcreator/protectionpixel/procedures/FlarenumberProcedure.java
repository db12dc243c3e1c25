package net.mcreator.protectionpixel.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

/**
 * Counts how many of slots 1 to 8 of the installed power engine (powerslot) hold an item. Without
 * an item handler every slot reads empty and the count is 0.
 */
public class FlarenumberProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double total = 0;
		for (int _i = 1; _i <= 8; _i++) {
			if (!(new Object() {
				public ItemStack getItemStack(int sltid, ItemStack _isc) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).m_41777_());
					});
					return _retval.get();
				}
			}.getItemStack(_i, (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).powerslot)).m_41619_()) {
				total = total + 1;
			}
		}
		return total;
	}
}
