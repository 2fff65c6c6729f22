// Stand-in for Minecraft's DoubleBlockCombiner (the host): pairs the two halves of a double block.
package net.minecraft.world.level.block;

public class DoubleBlockCombiner {
	public interface NeighborCombineResult<S> {
		<T> T apply(Combiner<? super S, T> combiner);
	}

	public interface Combiner<S, T> {
		T m_6959_(S first, S second);

		T m_7693_(S single);

		T m_6502_();
	}
}
