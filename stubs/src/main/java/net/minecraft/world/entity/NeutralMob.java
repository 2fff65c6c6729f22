// Stand-in for Minecraft's NeutralMob (the host): a mob that turns angry when provoked.
package net.minecraft.world.entity;

public interface NeutralMob {
}
