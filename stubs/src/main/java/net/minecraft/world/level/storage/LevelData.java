// Stand-in for Minecraft's LevelData (the host): only what the legendary mod calls.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	GameRules m_5470_();
}
