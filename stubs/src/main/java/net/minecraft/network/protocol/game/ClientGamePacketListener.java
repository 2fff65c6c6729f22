// Stand-in for Minecraft's ClientGamePacketListener (the host): only what the legendary mod names.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
