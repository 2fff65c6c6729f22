// Stand-in for Minecraft's CollisionGetter (the host): tests boxes against the blocks' collision shapes.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface CollisionGetter extends BlockGetter {
	/**
	 * Only block shapes are tested; Minecraft also counts entity collisions and the world border.
	 */
	default boolean m_45756_(Entity entity, AABB box) {
		for (int x = (int) Math.floor(box.f_82288_) - 1; x <= (int) Math.floor(box.f_82291_) + 1; x++)
			for (int y = (int) Math.floor(box.f_82289_) - 1; y <= (int) Math.floor(box.f_82292_) + 1; y++)
				for (int z = (int) Math.floor(box.f_82290_) - 1; z <= (int) Math.floor(box.f_82293_) + 1; z++) {
					BlockPos pos = new BlockPos(x, y, z);
					for (AABB b : m_8055_(pos).getCollisionShape(this, pos).toAabbs())
						if (new AABB(b.f_82288_ + x, b.f_82289_ + y, b.f_82290_ + z, b.f_82291_ + x, b.f_82292_ + y, b.f_82293_ + z).m_82381_(box))
							return false;
				}
		return true;
	}
}
