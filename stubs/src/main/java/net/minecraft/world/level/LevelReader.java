// Stand-in for Minecraft's LevelReader (the host): read access to a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;

public interface LevelReader extends BlockGetter, CollisionGetter, SignalGetter {
	boolean m_5776_();

	RegistryAccess m_9598_();

	int m_45524_(BlockPos pos, int skyDarken);

	int m_46803_(BlockPos pos);
}
