/*
 * Carries a key event from client to server as two ints, type then pressedms. buffer writes them,
 * and the FriendlyByteBuf constructor reads them back in that order. handler queues pressAction
 * with the sending player on the context's work queue. registerMessage hands all three functions
 * to LegendaryMod.addNetworkMessage during common setup.
 */
package net.mcreator.legendary.network;

import java.util.function.Supplier;
import net.mcreator.legendary.LegendaryMod;
import net.mcreator.legendary.procedures.SuperJumpOccurredAnXiaAnJianShiProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SuperJumpOccurredMessage {
	int type, pressedms;

	public SuperJumpOccurredMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads in the same order that buffer writes; swapping either side would swap type and
	 * pressedms.
	 */
	public SuperJumpOccurredMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(SuperJumpOccurredMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(SuperJumpOccurredMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// The packet is marked handled as soon as the work is queued, before pressAction has run.
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Only type 0 runs SuperJumpOccurredAnXiaAnJianShiProcedure; any other type does nothing,
		// and pressedms is never read here.
		if (type == 0) {
			SuperJumpOccurredAnXiaAnJianShiProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		LegendaryMod.addNetworkMessage(SuperJumpOccurredMessage.class, SuperJumpOccurredMessage::buffer, SuperJumpOccurredMessage::new, SuperJumpOccurredMessage::handler);
	}
}
