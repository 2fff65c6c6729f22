// Stand-in for Minecraft's SignalGetter (the host): redstone power from neighbouring blocks.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public interface SignalGetter extends BlockGetter {
	default boolean m_276867_(BlockPos pos) {
		for (Direction direction : Direction.values())
			if (m_8055_(pos.m_121945_(direction)).isSignalSource())
				return true;
		return false;
	}
}
