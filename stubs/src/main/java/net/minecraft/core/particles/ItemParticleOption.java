// Stand-in for Minecraft's ItemParticleOption (the host): an item-crack particle.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public class ItemParticleOption implements ParticleOptions {
	public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack stack) {
	}
}
