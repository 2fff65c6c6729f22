// Stand-in for Minecraft's LevelAccessor (the host): only what the legendary mod calls.
package net.minecraft.world.level;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	boolean m_5776_();

	LevelData m_6106_();

	RandomSource m_213780_();
}
