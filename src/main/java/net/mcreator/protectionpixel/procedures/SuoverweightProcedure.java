/*
 * Adds lines to item tooltips on the client. For the power engine it shows a right-click hint and
 * a capacity value: 10 plus the item counts in slots 1 to 8 of the engine's own item handler. For
 * the oxygen device it shows the stored air converted from ticks to seconds. When the viewing
 * player's ppweightlevel is positive, an engine tooltip also gets an overweight percentage: the
 * player's worn armor weight against the engine's capacity and a booster value. The helper at the
 * end reads slot contents through the stack's item handler capability.
 */
package net.mcreator.protectionpixel.procedures;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.protectionpixel.init.ProtectionPixelModItems;
import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed only on the client, because tooltips are only assembled there.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class SuoverweightProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// getEntity can be null when a tooltip is built without a player, and the guard below then
		// returns before anything is added.
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		if (itemstack.m_41720_() == ProtectionPixelModItems.POWERENGINE.get()) {
			tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.rightclick").getString()));
			// Slot 0 is never counted. Example: slots holding 2 and 3 items give 10 + 2 + 3 = 15.
			// The §c prefix colours the number red.
			tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.r1").getString().toUpperCase()

					+ ("\u00A7c" + (10 + (getItemStackFromItemStackSlot(1, itemstack).m_41613_()) + (getItemStackFromItemStackSlot(2, itemstack).m_41613_()) + (getItemStackFromItemStackSlot(3, itemstack).m_41613_()) + (getItemStackFromItemStackSlot(4, itemstack).m_41613_())
							+ (getItemStackFromItemStackSlot(5, itemstack).m_41613_()) + (getItemStackFromItemStackSlot(6, itemstack).m_41613_()) + (getItemStackFromItemStackSlot(7, itemstack).m_41613_()) + (getItemStackFromItemStackSlot(8, itemstack).m_41613_()))

							)));
		} else if (itemstack.m_41720_() == ProtectionPixelModItems.TACTICALOXYGENSUPPLYDEVICE.get()) {
			// Air is read from the stack's tag, and a missing key reads 0. It is divided
			// by 20 ticks per second and rounded, so 1200 shows as 60, in green (§a).
			tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.air").getString().toUpperCase() + ("\u00A7a" + Math.round((itemstack.m_41784_().m_128459_("Air") / 20d)))));
		}
		// Overweight percentage: total armor weight minus the engine's capacity
		if (itemstack.m_41720_() == ProtectionPixelModItems.POWERENGINE.get() && (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).ppweightlevel > 0) {
			// The result is 10 × round(sum of the four worn pieces' "weight" − (slot counts +
			// booster + 10)). Example: weights 5+5+8+4 = 22, slot total 6, booster 0 gives 22 − 16
			// = 6, shown as 60%. Spare capacity yields a negative percentage. Empty slots
			// contribute weight 0.
			tooltip.add(Component.m_237113_(Component.m_237115_("info.protection_pixel.r2").getString().toUpperCase() + ("\u00A7c"
					+ (10 * (Math.round((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_()).m_128459_("weight"))
							+ (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_()).m_128459_("weight"))
							+ (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_()).m_128459_("weight"))
							+ (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()).m_128459_("weight"))
							- (((getItemStackFromItemStackSlot(1, itemstack).m_41613_()) + (getItemStackFromItemStackSlot(2, itemstack).m_41613_()) + (getItemStackFromItemStackSlot(3, itemstack).m_41613_()) + (getItemStackFromItemStackSlot(4, itemstack).m_41613_())
									+ (getItemStackFromItemStackSlot(5, itemstack).m_41613_()) + (getItemStackFromItemStackSlot(6, itemstack).m_41613_()) + (getItemStackFromItemStackSlot(7, itemstack).m_41613_()) + (getItemStackFromItemStackSlot(8, itemstack).m_41613_()))
							+ entity.getPersistentData().m_128459_("booster") + 10))))
					+ "%")));
		}
	}

	/**
	 * Returns a copy of the stack in the given slot, or EMPTY when the item exposes no item
	 * handler capability. In that case every count reads 0 and the capacity shows the base 10.
	 */
	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
		AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
		itemStack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
			// The copy means callers only read counts and cannot change the item's real contents.
			_retval.set(capability.getStackInSlot(slotID).m_41777_());
		});
		return _retval.get();
	}
}
