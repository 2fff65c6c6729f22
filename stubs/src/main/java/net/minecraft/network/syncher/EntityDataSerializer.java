// Stand-in for Minecraft's EntityDataSerializer (the host): marks the value type of a synched entry.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
