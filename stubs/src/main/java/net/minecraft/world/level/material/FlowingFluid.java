// Stand-in for Minecraft's FlowingFluid (the host): a fluid with a source state.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
	private final FluidState source = new FluidState(this);

	public FluidState m_76068_(boolean falling) {
		return source;
	}
}
