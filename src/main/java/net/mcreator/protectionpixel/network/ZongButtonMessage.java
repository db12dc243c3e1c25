/*
 * Carries a button press from this screen as a button id plus a block position, and maps the id to
 * a procedure where it is received. Encoding, decoding, queued handling and registration work as
 * in the other button messages. The difference is handleButtonAction, which checks the position
 * and then dispatches five ids.
 */
package net.mcreator.protectionpixel.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.mcreator.protectionpixel.procedures.DisassembleProcedure;
import net.mcreator.protectionpixel.procedures.DisassemblecheckProcedure;
import net.mcreator.protectionpixel.procedures.OffProcedure;
import net.mcreator.protectionpixel.procedures.OpenheadguiProcedure;
import net.mcreator.protectionpixel.procedures.OpenlegguiProcedure;
import net.mcreator.protectionpixel.world.inventory.ZongMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZongButtonMessage {
	/**
	 * Written and read as four ints, always in this order.
	 */
	private final int buttonID, x, y, z;

	public ZongButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ZongButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ZongButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ZongButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			// Queued work, so the sender and the fields are read only when the main thread runs
			// it.
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = ZongMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		// Id 0 runs OpenheadguiProcedure, 2 runs OpenlegguiProcedure, and 1 and 3 both run
		// OffProcedure. Each test is a separate if, yet any one id matches at most one of them,
		// and ids outside 0 to 4 do nothing.
		if (buttonID == 0) {
			OpenheadguiProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OffProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenlegguiProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OffProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			// Button 4 runs DisassembleProcedure only when DisassemblecheckProcedure returns true;
			// otherwise the press has no effect.
			if (DisassemblecheckProcedure.execute(entity))
				DisassembleProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup on the mod bus, like the other button messages.
		ProtectionPixelMod.addNetworkMessage(ZongButtonMessage.class, ZongButtonMessage::buffer, ZongButtonMessage::new, ZongButtonMessage::handler);
	}
}
