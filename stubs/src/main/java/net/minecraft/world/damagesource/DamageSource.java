// Stand-in for Minecraft's DamageSource (the host): only what the legendary mod calls.
package net.minecraft.world.damagesource;

public class DamageSource {
}
