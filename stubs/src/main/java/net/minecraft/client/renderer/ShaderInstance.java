// Stand-in for Minecraft's ShaderInstance (the host): a shader that is never compiled.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
