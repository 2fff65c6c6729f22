// Stand-in for Minecraft's Registry (the host): only what the legendary mod calls.
package net.minecraft.core;

public interface Registry<T> {
}
