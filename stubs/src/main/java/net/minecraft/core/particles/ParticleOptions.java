// Stand-in for Minecraft's ParticleOptions (the host): what a particle is, and of which type.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
