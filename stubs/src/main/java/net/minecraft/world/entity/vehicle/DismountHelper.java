// Stand-in for Minecraft's DismountHelper (the host): finds where a rider can stand after dismounting.
package net.minecraft.world.entity.vehicle;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.CollisionGetter;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DismountHelper {
	/**
	 * The boolean is ignored; vanilla uses it to reject spots in or on blocks that are dangerous
	 * to that entity type.
	 */
	public static Vec3 m_38441_(EntityType<?> type, CollisionGetter level, BlockPos pos, boolean ignoreBlocked) {
		VoxelShape shape = level.m_8055_(pos).getCollisionShape(level, pos);
		double below = top(level.m_8055_(pos.m_7495_()).getCollisionShape(level, pos.m_7495_()));
		double floor = !shape.isEmpty() ? top(shape) : below >= 1.0 ? below - 1.0 : Double.NEGATIVE_INFINITY;
		if (Double.isInfinite(floor) || floor >= 1.0)
			return null;
		Vec3 at = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + floor, pos.m_123343_() + 0.5);
		EntityDimensions size = type.m_20680_();
		AABB box = new AABB(at.f_82479_ - size.f_20377_ / 2, at.f_82480_, at.f_82481_ - size.f_20377_ / 2, at.f_82479_ + size.f_20377_ / 2, at.f_82480_ + size.f_20378_, at.f_82481_ + size.f_20377_ / 2);
		return level.m_45756_(null, box) ? at : null;
	}

	private static double top(VoxelShape shape) {
		return shape.toAabbs().stream().mapToDouble(box -> box.f_82292_).max().orElse(Double.NEGATIVE_INFINITY);
	}
}
