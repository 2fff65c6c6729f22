// Stand-in for Minecraft's Camera (the host): only what the legendary mod calls.
package net.minecraft.client;

public class Camera {
}
