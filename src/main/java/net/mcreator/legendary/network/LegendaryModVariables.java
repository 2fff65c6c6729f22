/*
 * Keeps two kinds of shared state and sends them from server to clients. MapVariables holds five
 * world-wide item stacks saved through the server, and PlayerVariables is a capability attached to
 * each non-fake player. Whole snapshots travel as NBT in SavedDataSyncMessage and
 * PlayerVariablesSyncMessage; client handlers replace the local map copy or copy fields into the
 * local player's capability. Player snapshots are pushed on login, respawn and dimension change,
 * and the map snapshot on login or whenever syncData is called.
 */
package net.mcreator.legendary.network;

import java.util.function.Supplier;
import net.mcreator.legendary.LegendaryMod;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LegendaryModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each message follows the same pattern: buffer encodes, the FriendlyByteBuf constructor
		// decodes, and handler applies the data.
		LegendaryMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		LegendaryMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering the class here is what lets CapabilityManager.get fill
		// PLAYER_VARIABLES_CAPABILITY below.
		event.register(PlayerVariables.class);
	}

	/**
	 * With no bus given, this listener is on the Forge event bus and receives player lifecycle
	 * events.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only the server side sends; if the capability is missing, orElse supplies a fresh
			// default instance, so a default snapshot is sent instead of failing.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnedEvent event) {
			// Respawn uses the same server-only sync as login, so the client's new player copy
			// gets the values again.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// A dimension change also resends the full player snapshot from the server.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Forge fires Clone when a new player entity replaces an old one; every field is
			// copied across, so a new field must be added here or it resets to its default.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Plain assignment throughout: the numbers are copied, while the two ItemStack fields
			// end up referring to the same stack objects as the original.
			clone.AutoMine = original.AutoMine;
			clone.AutoMineBlockNumber = original.AutoMineBlockNumber;
			clone.AutoMineMode = original.AutoMineMode;
			clone.Heavy_Attack = original.Heavy_Attack;
			clone.donthurt = original.donthurt;
			clone.lgdsw = original.lgdsw;
			clone.serpent_def = original.serpent_def;
			clone.serpent_x = original.serpent_x;
			clone.serpent_y = original.serpent_y;
			clone.serpent_z = original.serpent_z;
			clone.waketime = original.waketime;
			clone.ChianMine = original.ChianMine;
			clone.wake = original.wake;
			clone.SuperJumpChestItem = original.SuperJumpChestItem;
			clone.heavy_attack_item = original.heavy_attack_item;
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// On login, only the joining player gets the world-wide variables, as type 0, which is
			// the only type the client handler applies.
			if (event.getEntity() instanceof ServerPlayer player)
				LegendaryMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(0, MapVariables.get(player.m_9236_())));
		}
	}

	/**
	 * World-wide save data with five item stacks, each starting as ItemStack.f_41583_ until it is
	 * read from storage or replaced by a sync.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Storage key for this data; changing it makes existing worlds start again from defaults.
		 */
		public static final String DATA_NAME = "legendary_mapvars";
		public ItemStack steve_armor_helmet = ItemStack.f_41583_;
		public ItemStack steve_armor_chestplate = ItemStack.f_41583_;
		public ItemStack steve_armor_leggings = ItemStack.f_41583_;
		public ItemStack steve_armor_boots = ItemStack.f_41583_;
		public ItemStack steve_weapon = ItemStack.f_41583_;

		/**
		 * Factory shared by get and the sync decoder: build defaults, then overwrite them from the
		 * tag.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Keys must match the strings written below exactly, or a saved stack is read from the
		 * wrong entry.
		 */
		public void read(CompoundTag nbt) {
			steve_armor_helmet = ItemStack.m_41712_(nbt.m_128469_("steve_armor_helmet"));
			steve_armor_chestplate = ItemStack.m_41712_(nbt.m_128469_("steve_armor_chestplate"));
			steve_armor_leggings = ItemStack.m_41712_(nbt.m_128469_("steve_armor_leggings"));
			steve_armor_boots = ItemStack.m_41712_(nbt.m_128469_("steve_armor_boots"));
			steve_weapon = ItemStack.m_41712_(nbt.m_128469_("steve_weapon"));
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			// Each stack is written into a fresh compound under its own key; the sync message
			// encodes with this same method.
			nbt.m_128365_("steve_armor_helmet", steve_armor_helmet.m_41739_(new CompoundTag()));
			nbt.m_128365_("steve_armor_chestplate", steve_armor_chestplate.m_41739_(new CompoundTag()));
			nbt.m_128365_("steve_armor_leggings", steve_armor_leggings.m_41739_(new CompoundTag()));
			nbt.m_128365_("steve_armor_boots", steve_armor_boots.m_41739_(new CompoundTag()));
			nbt.m_128365_("steve_weapon", steve_weapon.m_41739_(new CompoundTag()));
			return nbt;
		}

		/**
		 * After changing a field, callers call this to mark the data and, on a server Level,
		 * broadcast the full snapshot to every connected player; client levels and non-Level
		 * accessors skip the send.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				LegendaryMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		/**
		 * Client copy, replaced as a whole by each type-0 sync; it holds defaults until the first
		 * sync arrives.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			// On any server accessor the lookup always goes through the server to the level keyed
			// by Level.f_46428_, whatever level was passed, so all server levels share one
			// instance, loaded from storage or created through MapVariables::new.
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		/**
		 * type tags the payload; the client handler applies only type 0.
		 */
		private final int type;
		private SavedData data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			// Decoding always builds a MapVariables, whatever SavedData subclass was encoded.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			// The payload is the data's own save compound, so the wire form equals the saved form.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// A null sender means the packet came from the server, so this runs on the
				// receiving client; the decoded object replaces the client copy outright.
				if (context.getSender() == null && message.type == 0)
					MapVariables.clientSide = (MapVariables) message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Forge fills this in once PlayerVariables is registered at capability registration; lookups
	 * before that find nothing.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no capability, so lookups on them fall back to the orElse defaults
			// used in this file.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("legendary", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * One LazyOptional wraps the single instance, so every lookup on this entity returns the
		 * same object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// side is ignored; any other capability gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saving uses the same NBT form the player sync message sends.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Per-player fields; a field appears in the saved data, the sync and respawn copies only if it
	 * is listed in clonePlayer, writeNBT, readNBT and the sync handler.
	 */
	public static class PlayerVariables {
		public double AutoMine = 0;
		public double AutoMineBlockNumber = 0;
		public double AutoMineMode = 0;
		public double Heavy_Attack = 0;
		public double donthurt = 0;
		public double lgdsw = 0;
		public double serpent_def = 0;
		public double serpent_x = 0;
		public double serpent_y = 0;
		public double serpent_z = 0;
		public double waketime = 0;
		public boolean ChianMine = false;
		public boolean wake = false;
		public ItemStack SuperJumpChestItem = ItemStack.f_41583_;
		public ItemStack heavy_attack_item = ItemStack.f_41583_;

		/**
		 * Only a ServerPlayer can be the target; elsewhere, or for other entities, this does
		 * nothing. Changes reach the client only when this is called or a login, respawn or
		 * dimension-change event fires.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				LegendaryMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			// Keys are the field names verbatim, including the ChianMine spelling; readNBT must
			// use the same strings.
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("AutoMine", AutoMine);
			nbt.m_128347_("AutoMineBlockNumber", AutoMineBlockNumber);
			nbt.m_128347_("AutoMineMode", AutoMineMode);
			nbt.m_128347_("Heavy_Attack", Heavy_Attack);
			nbt.m_128347_("donthurt", donthurt);
			nbt.m_128347_("lgdsw", lgdsw);
			nbt.m_128347_("serpent_def", serpent_def);
			nbt.m_128347_("serpent_x", serpent_x);
			nbt.m_128347_("serpent_y", serpent_y);
			nbt.m_128347_("serpent_z", serpent_z);
			nbt.m_128347_("waketime", waketime);
			nbt.m_128379_("ChianMine", ChianMine);
			nbt.m_128379_("wake", wake);
			nbt.m_128365_("SuperJumpChestItem", SuperJumpChestItem.m_41739_(new CompoundTag()));
			nbt.m_128365_("heavy_attack_item", heavy_attack_item.m_41739_(new CompoundTag()));
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast assumes a compound such as writeNBT produces; any other tag type throws
			// ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			AutoMine = nbt.m_128459_("AutoMine");
			AutoMineBlockNumber = nbt.m_128459_("AutoMineBlockNumber");
			AutoMineMode = nbt.m_128459_("AutoMineMode");
			Heavy_Attack = nbt.m_128459_("Heavy_Attack");
			donthurt = nbt.m_128459_("donthurt");
			lgdsw = nbt.m_128459_("lgdsw");
			serpent_def = nbt.m_128459_("serpent_def");
			serpent_x = nbt.m_128459_("serpent_x");
			serpent_y = nbt.m_128459_("serpent_y");
			serpent_z = nbt.m_128459_("serpent_z");
			waketime = nbt.m_128459_("waketime");
			ChianMine = nbt.m_128471_("ChianMine");
			wake = nbt.m_128471_("wake");
			// The stacks are rebuilt from their nested compounds, which writeNBT stored under the
			// same keys.
			SuperJumpChestItem = ItemStack.m_41712_(nbt.m_128469_("SuperJumpChestItem"));
			heavy_attack_item = ItemStack.m_41712_(nbt.m_128469_("heavy_attack_item"));
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * Holds a full snapshot: on the sending side the live instance, on the receiving side a
		 * decoded copy.
		 */
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decoding creates a fresh PlayerVariables and fills it from the compound written by
			// buffer.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The whole player snapshot goes as one compound, the same form as the saved data.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// A null sender means the message came from the server; the values are copied
				// field by field into the capability instance of Minecraft.m_91087_().f_91074_, so
				// anything holding that instance sees the update.
				if (context.getSender() == null) {
					// If the capability is absent, orElse gives a throwaway object and the copied
					// values are lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.AutoMine = message.data.AutoMine;
					variables.AutoMineBlockNumber = message.data.AutoMineBlockNumber;
					variables.AutoMineMode = message.data.AutoMineMode;
					variables.Heavy_Attack = message.data.Heavy_Attack;
					variables.donthurt = message.data.donthurt;
					variables.lgdsw = message.data.lgdsw;
					variables.serpent_def = message.data.serpent_def;
					variables.serpent_x = message.data.serpent_x;
					variables.serpent_y = message.data.serpent_y;
					variables.serpent_z = message.data.serpent_z;
					variables.waketime = message.data.waketime;
					variables.ChianMine = message.data.ChianMine;
					variables.wake = message.data.wake;
					// The stacks are assigned by reference from the decoded snapshot.
					variables.SuperJumpChestItem = message.data.SuperJumpChestItem;
					variables.heavy_attack_item = message.data.heavy_attack_item;
				}
			});
			// The packet is marked handled immediately; the copy happens in the queued work.
			context.setPacketHandled(true);
		}
	}
}
