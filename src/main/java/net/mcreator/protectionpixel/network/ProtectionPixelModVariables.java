/*
 * Keeps per-player variables as a Forge capability, saves them as NBT and copies them to the
 * player's client. Each Player gets a PlayerVariablesProvider holding one PlayerVariables, whose
 * NBT goes through writeNBT and readNBT. syncPlayerVariables wraps the object in a
 * PlayerVariablesSyncMessage; that message is encoded from the same NBT, and its handler copies
 * every field into the client player's capability. Login, respawn and dimension change trigger a
 * sync, and Clone copies every field to the new player. A new field must be added to the class,
 * writeNBT, readNBT, clonePlayer and the sync handler alike.
 */
package net.mcreator.protectionpixel.network;

import java.util.function.Supplier;

import net.mcreator.protectionpixel.ProtectionPixelMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ProtectionPixelModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the sync message with its encoder, its NBT-reading constructor and its
		// handler.
		ProtectionPixelMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers PlayerVariables as a capability type; PLAYER_VARIABLES_CAPABILITY below refers
		// to it through its token.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Login, respawn and dimension change each resend the whole variable set behind the
			// same level check. If the capability is absent, a fresh default object is synced
			// instead.
			if (!event.getEntity().m_9236_().m_5776_())
				(event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				(event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				(event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// revive is called on the old player before its capability is read. If that lookup is
			// empty, orElse supplies defaults and the clone takes those.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Plain assignment, so the ItemStack fields share the old player's stack objects.
			clone.active = original.active;
			clone.armorsx = original.armorsx;
			clone.armorsx2 = original.armorsx2;
			clone.powerslot = original.powerslot;
			clone.motorinterface = original.motorinterface;
			clone.wingnbt = original.wingnbt;
			clone.hellsnake = original.hellsnake;
			clone.x = original.x;
			clone.y = original.y;
			clone.z = original.z;
			clone.ppweight = original.ppweight;
			clone.ppweightlevel = original.ppweightlevel;
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities get the provider, under protection_pixel:player_variables. For
			// any other entity, lookups fall back to orElse defaults.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("protection_pixel", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * There is one PlayerVariables per provider, and the LazyOptional always hands out this
		 * same object, so changes made through it are what serializeNBT saves.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability is answered with an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public boolean active = false;
		public ItemStack armorsx = ItemStack.f_41583_;
		public ItemStack armorsx2 = ItemStack.f_41583_;
		public ItemStack powerslot = ItemStack.f_41583_;
		public ItemStack motorinterface = ItemStack.f_41583_;
		public ItemStack wingnbt = ItemStack.f_41583_;
		public double hellsnake = 0;
		public double x = 0;
		public double y = 0;
		public double z = 0;
		public double ppweight = 0;
		public double ppweightlevel = 0;

		public void syncPlayerVariables(Entity entity) {
			// Sends nothing unless the entity is a ServerPlayer. The packet goes to that one
			// player only.
			if (entity instanceof ServerPlayer serverPlayer)
				ProtectionPixelMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each stack is nested as its own compound and each number stored as a double, under keys
		 * matching the field names that readNBT reads back.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("active", active);
			nbt.m_128365_("armorsx", armorsx.m_41739_(new CompoundTag()));
			nbt.m_128365_("armorsx2", armorsx2.m_41739_(new CompoundTag()));
			nbt.m_128365_("powerslot", powerslot.m_41739_(new CompoundTag()));
			nbt.m_128365_("motorinterface", motorinterface.m_41739_(new CompoundTag()));
			nbt.m_128365_("wingnbt", wingnbt.m_41739_(new CompoundTag()));
			nbt.m_128347_("hellsnake", hellsnake);
			nbt.m_128347_("x", x);
			nbt.m_128347_("y", y);
			nbt.m_128347_("z", z);
			nbt.m_128347_("ppweight", ppweight);
			nbt.m_128347_("ppweightlevel", ppweightlevel);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// The tag must be a CompoundTag, as writeNBT produces. Any other tag type makes this
			// cast throw.
			CompoundTag nbt = (CompoundTag) Tag;
			active = nbt.m_128471_("active");
			armorsx = ItemStack.m_41712_(nbt.m_128469_("armorsx"));
			armorsx2 = ItemStack.m_41712_(nbt.m_128469_("armorsx2"));
			powerslot = ItemStack.m_41712_(nbt.m_128469_("powerslot"));
			motorinterface = ItemStack.m_41712_(nbt.m_128469_("motorinterface"));
			wingnbt = ItemStack.m_41712_(nbt.m_128469_("wingnbt"));
			hellsnake = nbt.m_128459_("hellsnake");
			x = nbt.m_128459_("x");
			y = nbt.m_128459_("y");
			z = nbt.m_128459_("z");
			ppweight = nbt.m_128459_("ppweight");
			ppweightlevel = nbt.m_128459_("ppweightlevel");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decoding fills a new PlayerVariables from the received compound, so the message
			// holds a snapshot rather than the sender's object.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast holds because writeNBT always returns a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Acts only on the client side, copying each field into the local player's
				// capability. If that player has no capability, the values go into a throwaway
				// default object.
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.active = message.data.active;
					variables.armorsx = message.data.armorsx;
					variables.armorsx2 = message.data.armorsx2;
					variables.powerslot = message.data.powerslot;
					variables.motorinterface = message.data.motorinterface;
					variables.wingnbt = message.data.wingnbt;
					variables.hellsnake = message.data.hellsnake;
					variables.x = message.data.x;
					variables.y = message.data.y;
					variables.z = message.data.z;
					variables.ppweight = message.data.ppweight;
					variables.ppweightlevel = message.data.ppweightlevel;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
