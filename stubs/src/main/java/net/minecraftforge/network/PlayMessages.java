// Stand-in for Forge's PlayMessages (the host): the packet that spawns a mod entity on the client.
package net.minecraftforge.network;

import java.util.UUID;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class PlayMessages {
	public static class SpawnEntity implements Packet<ClientGamePacketListener> {
		private final UUID uuid;

		public SpawnEntity(Entity entity) {
			this.uuid = entity.m_20148_();
		}
	}
}
