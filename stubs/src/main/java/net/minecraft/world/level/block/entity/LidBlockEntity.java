// Stand-in for Minecraft's LidBlockEntity (the host): a block entity with an opening lid.
package net.minecraft.world.level.block.entity;

public interface LidBlockEntity {
	float m_6683_(float partialTicks);
}
