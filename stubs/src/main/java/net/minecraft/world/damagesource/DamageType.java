// Stand-in for Minecraft's DamageType (the host): a kind of damage, by message id.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
