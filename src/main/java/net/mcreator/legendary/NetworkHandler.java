package net.mcreator.legendary;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The waystone's own channel: carries WaystoneSetPacket from the naming/teleport screen to the
 * server. register() runs when the mod loads.
 */
public class NetworkHandler {
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("legendary", "waystone"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public static void register() {
		CHANNEL.registerMessage(0, WaystoneSetPacket.class, WaystoneSetPacket::encode, WaystoneSetPacket::new, WaystoneSetPacket::handle);
	}

	public static void sendToServer(WaystoneSetPacket message) {
		CHANNEL.sendToServer(message);
	}
}
