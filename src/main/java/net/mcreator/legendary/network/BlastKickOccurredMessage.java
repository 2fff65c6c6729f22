/*
 * Defines a network message carrying two ints, a type and a press duration, registered at common
 * setup with its encoder, decoder and handler. On receipt, the handler queues work that reads the
 * sending player's world and position. For type 0, that work passes them to a procedure.
 */
package net.mcreator.legendary.network;

import java.util.function.Supplier;
import net.mcreator.legendary.LegendaryMod;
import net.mcreator.legendary.procedures.BlastKickOccurredAnXiaAnJianShiProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlastKickOccurredMessage {
	/**
	 * type selects the action; pressedms travels with the message but the action reads only type.
	 */
	int type, pressedms;

	public BlastKickOccurredMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public BlastKickOccurredMessage(FriendlyByteBuf buffer) {
		// Fields are read in the order buffer writes them, type then pressedms; changing one side
		// alone swaps or corrupts both values.
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(BlastKickOccurredMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(BlastKickOccurredMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Work is queued instead of run here so the procedure runs on the main game thread;
		// getSender is the player who sent the packet.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// The packet is marked handled at once, before the queued work runs.
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// The world and coordinates are taken when the queued work runs, not when the packet
		// arrived.
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Only type 0 triggers the procedure; any other value leaves the message with no effect.
		if (type == 0) {
			BlastKickOccurredAnXiaAnJianShiProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs once at common setup on the mod bus; the decoder is the FriendlyByteBuf
		// constructor.
		LegendaryMod.addNetworkMessage(BlastKickOccurredMessage.class, BlastKickOccurredMessage::buffer, BlastKickOccurredMessage::new, BlastKickOccurredMessage::handler);
	}
}
