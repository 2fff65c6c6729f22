// Stand-in for Forge's SimpleChannel (the host): a message is encoded, decoded again and handled on the other side.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private final Map<Class<?>, Codec<?>> messages = new HashMap<>();

	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		void deliver(Object message, ServerPlayer sender) {
			FriendlyByteBuf buf = new FriendlyByteBuf();
			encoder.accept((M) message, buf);
			NetworkEvent.Context context = new NetworkEvent.Context(sender);
			handler.accept(decoder.apply(buf), () -> context);
		}
	}

	/**
	 * This stub ignores the index and keys messages by class, so registering a class again
	 * replaces its codec, unlike Forge, which uses the index as the discriminator.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new Codec<>(encoder, decoder, handler));
	}

	private Codec<?> codec(Object message) {
		Codec<?> codec = messages.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
		return codec;
	}

	public <M> void sendToServer(M message) {
		codec(message).deliver(message, Minecraft.m_91087_().serverPlayer);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft client = Minecraft.m_91087_();
		// Here the message is decoded and handled once, in-process, if any player matches, unlike
		// Forge, which sends a packet to each reached client.
		if (client != null && client.server.players.stream().anyMatch(target::reaches))
			codec(message).deliver(message, null);
	}
}
