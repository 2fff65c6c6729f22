// Stand-in for Minecraft's EntityDataAccessor (the host): the id of one synched entry.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
