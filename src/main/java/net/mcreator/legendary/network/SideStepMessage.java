package net.mcreator.legendary.network;

import java.util.function.Supplier;
import net.mcreator.legendary.LegendaryMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SideStepMessage {
	int type, pressedms;

	public SideStepMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public SideStepMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(SideStepMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(SideStepMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// No procedure: a push of 1 block per tick sideways, perpendicular to the horizontal look,
		// toward the side the player is strafing (positive xxa is left), to the right otherwise. The
		// motion is not sent back to the client, so the client's own push, which follows the strafe
		// key held there, is the step the player feels.
		if (type == 0) {
			Vec3 look = new Vec3(entity.m_20154_().f_82479_, 0, entity.m_20154_().f_82481_).m_82541_();
			double side = entity.f_20900_ > 0 ? 1 : -1;
			entity.m_5997_(look.f_82481_ * side, 0, -look.f_82479_ * side);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		LegendaryMod.addNetworkMessage(SideStepMessage.class, SideStepMessage::buffer, SideStepMessage::new, SideStepMessage::handler);
	}
}
