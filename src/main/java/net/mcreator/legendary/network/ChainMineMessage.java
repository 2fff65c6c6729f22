/*
 * Defines a network message with a type and a press duration that tells the server about a key
 * event for one player. The queued handler maps type 0 to one procedure and type 1 to another,
 * each given the sending player. It is registered at common setup like the other messages.
 */
package net.mcreator.legendary.network;

import java.util.function.Supplier;
import net.mcreator.legendary.LegendaryMod;
import net.mcreator.legendary.procedures.ChainMineAnXiaAnJianShiProcedure;
import net.mcreator.legendary.procedures.ChainMineSongKaiAnJianShiProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ChainMineMessage {
	int type, pressedms;

	public ChainMineMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ChainMineMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		// Read order must match buffer's write order: type, then pressedms.
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ChainMineMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ChainMineMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queuing moves the work onto the main thread; getSender gives the player who sent the
		// packet.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// Marked handled right away; the queued work follows later.
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// The two checks are independent, but one int can match at most one of them; values other
		// than 0 and 1 do nothing.
		if (type == 0) {
			ChainMineAnXiaAnJianShiProcedure.execute(entity);
		}
		if (type == 1) {
			ChainMineSongKaiAnJianShiProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers the message on the shared channel at common setup, using the buffer
		// constructor as decoder.
		LegendaryMod.addNetworkMessage(ChainMineMessage.class, ChainMineMessage::buffer, ChainMineMessage::new, ChainMineMessage::handler);
	}
}
