// Stand-in for Minecraft's DismountHelper (the host): finds where a rider can stand after dismounting.
package net.minecraft.world.entity.vehicle;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.CollisionGetter;
import net.minecraft.world.phys.Vec3;

public class DismountHelper {
	public static Vec3 m_38441_(EntityType<?> type, CollisionGetter level, BlockPos pos, boolean ignoreBlocked) {
		if (level.m_8055_(pos).m_60795_() && level.m_8055_(pos.m_7494_()).m_60795_() && !level.m_8055_(pos.m_7495_()).m_60795_())
			return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		return null;
	}
}
