// Stand-in for Minecraft's ContainerOpenersCounter (the host): counts the players viewing a container block.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class ContainerOpenersCounter {
	private int openCount;

	protected abstract void m_142292_(Level level, BlockPos pos, BlockState state);

	protected abstract void m_142289_(Level level, BlockPos pos, BlockState state);

	protected abstract void m_142148_(Level level, BlockPos pos, BlockState state, int oldCount, int newCount);

	protected abstract boolean m_142718_(Player player);

	/**
	 * Unlike Minecraft, opening and closing here emit no container game event and schedule no
	 * later recheck, so m_155476_ runs only when something calls it.
	 */
	public void m_155452_(Player player, Level level, BlockPos pos, BlockState state) {
		int old = openCount++;
		if (old == 0)
			m_142292_(level, pos, state);
		m_142148_(level, pos, state, old, openCount);
	}

	public void m_155468_(Player player, Level level, BlockPos pos, BlockState state) {
		int old = openCount--;
		if (openCount == 0)
			m_142289_(level, pos, state);
		m_142148_(level, pos, state, old, openCount);
	}

	public void m_155476_(Level level, BlockPos pos, BlockState state) {
		int x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_();
		AABB box = new AABB(x - 5.0, y - 5.0, z - 5.0, x + 6.0, y + 6.0, z + 6.0);
		int count = (int) level.m_45976_(Player.class, box).stream().filter(this::m_142718_).count();
		int old = openCount;
		if (old == count)
			return;
		if (count > 0 != old > 0) {
			if (count > 0)
				m_142292_(level, pos, state);
			else
				m_142289_(level, pos, state);
		}
		openCount = count;
		m_142148_(level, pos, state, old, count);
	}
}
