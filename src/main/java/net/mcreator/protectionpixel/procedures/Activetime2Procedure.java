/*
 * Produces a whole-number string from durable, taken from FlaretimeProcedure, and total, taken
 * from FlarenumberProcedure, with durable capped by the item in the player's powerslot. The cap is
 * ten times m_41776_ minus m_41773_ of the stack copied from inner slot 0 of powerslot's item
 * handler. The smaller of durable and that cap is multiplied by (100 - 5*total + REACTORTICK),
 * divided by 1200 and truncated by the int cast.
 */
package net.mcreator.protectionpixel.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.protectionpixel.configuration.PPCONFIGConfiguration;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class Activetime2Procedure {
	/**
	 * Null returns the empty string without calling either procedure.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double durable = 0;
		double total = 0;
		durable = FlaretimeProcedure.execute(entity);
		total = FlarenumberProcedure.execute(entity);
		// A strictly smaller durable is used as is; a tie goes to the else branch, which yields
		// the same number. The powerslot lookup falls back to a new PlayerVariables when the
		// capability is absent, and the slot read is repeated in full for each operand.
		if (durable < ((new Object() {
			public ItemStack getItemStack(int sltid, ItemStack _isc) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
					_retval.set(handler.getStackInSlot(sltid).m_41777_());
				});
				return _retval.get();
			}
		}.getItemStack(0, (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).powerslot))
				.m_41776_() - (new Object() {
					public ItemStack getItemStack(int sltid, ItemStack _isc) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							_retval.set(handler.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(0, (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).powerslot)).m_41773_())
					* 10) {
			// Example: durable 100, total 2 and REACTORTICK 0 give 100*90/1200 = 7.5, returned as
			// "7"; with REACTORTICK 0, any total above 20 makes the factor negative.
			return "" + (int) (durable * (100 - 5 * total + PPCONFIGConfiguration.REACTORTICK.get()) / 1200);
		} else {
			// An equal or larger durable lands here, and ten times the difference goes through the
			// same scaling. Example: a difference of 40, total 2 and REACTORTICK 0 give 400*90/1200
			// = 30.
			return "" + (int) ((((new Object() {
				public ItemStack getItemStack(int sltid, ItemStack _isc) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
						_retval.set(handler.getStackInSlot(sltid).m_41777_());
					});
					return _retval.get();
				}
			}.getItemStack(0, (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).powerslot)).m_41776_()
					- (new Object() {
						public ItemStack getItemStack(int sltid, ItemStack _isc) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
								_retval.set(handler.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack(0, (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).powerslot)).m_41773_()) * 10
					* (100 - 5 * total + PPCONFIGConfiguration.REACTORTICK.get()) / 1200));
		}
	}
}
