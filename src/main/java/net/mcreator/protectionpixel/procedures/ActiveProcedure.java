package net.mcreator.protectionpixel.procedures;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.protectionpixel.network.ProtectionPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The player is active while the engine installed in powerslot runs (PowerengineactiveProcedure
 * gives 1). While it runs, steampower is the item count of the engine's slots 1 to 8; otherwise 0.
 */
@Mod.EventBusSubscriber
public class ActiveProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Worked out on the server only: the client hears of a change through the sync.
		if (entity.m_9236_().m_5776_())
			return;
		ItemStack engine = (entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).powerslot;
		boolean active = PowerengineactiveProcedure.execute(engine) == 1;
		AtomicReference<Double> steampower = new AtomicReference<>(0d);
		if (active) {
			engine.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				for (int i = 1; i < 9; i++)
					steampower.set(steampower.get() + capability.getStackInSlot(i).m_41613_());
			});
		}
		entity.getPersistentData().m_128347_("steampower", steampower.get());
		if ((entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProtectionPixelModVariables.PlayerVariables())).active != active) {
			entity.getCapability(ProtectionPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.active = active;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
