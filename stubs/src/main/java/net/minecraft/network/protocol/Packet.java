// Stand-in for Minecraft's Packet (the host): a message for the other side's listener of type T.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
