// Stand-in for Minecraft's ParticleOptions (the host): what a particle is.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
