// Stand-in for Minecraft's MultiBufferSource (the host): only what the legendary mod calls.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
