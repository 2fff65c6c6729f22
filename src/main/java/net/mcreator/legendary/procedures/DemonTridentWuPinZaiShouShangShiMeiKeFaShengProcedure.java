/*
 * Spawns BLUE_LIGHTBOLT particles, and only on a ServerLevel. When the living entity's m_21252_
 * value is positive and m_6144_ holds, it places four bursts around a point pushed out along the x
 * and z parts of m_20154_, plus a fifth at that point. Otherwise it spawns one small burst at x, y
 * + 1, z.
 */
package net.mcreator.legendary.procedures;

import net.mcreator.legendary.init.LegendaryModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class DemonTridentWuPinZaiShouShangShiMeiKeFaShengProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double blastrange = 0;
		double legnth = 0;
		double ax = 0;
		double az = 0;
		// A non-living entity reads 0 here and always takes the else branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21252_() : 0) > 0 && entity.m_6144_()) {
			// For a value of 20, legnth is 8 and blastrange is 4. The centre then moves 3.2 times
			// each look component, and each side burst spawns 8 particles.
			legnth = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21252_() : 0) * 0.4;
			blastrange = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21252_() : 0) * 0.2;
			ax = x + entity.m_20154_().f_82479_ * legnth * 0.4;
			az = z + entity.m_20154_().f_82481_ * legnth * 0.4;
			// Bursts shifted along x spread along z by 0.6 × blastrange, and those shifted along z
			// spread along x, so each one forms a line across its offset. Their speed is 0.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (LegendaryModParticleTypes.BLUE_LIGHTBOLT.get()), ax + blastrange, y + 1, az, (int) (Math.round(legnth)), 0, 0, blastrange * 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (LegendaryModParticleTypes.BLUE_LIGHTBOLT.get()), ax - blastrange, y + 1, az, (int) (Math.round(legnth)), 0, 0, blastrange * 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (LegendaryModParticleTypes.BLUE_LIGHTBOLT.get()), ax, y + 1, az + blastrange, (int) (Math.round(legnth)), blastrange * 0.6, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (LegendaryModParticleTypes.BLUE_LIGHTBOLT.get()), ax, y + 1, az - blastrange, (int) (Math.round(legnth)), blastrange * 0.6, 0, 0, 0);
			// The centre burst always spawns 5 particles spread only vertically, by 2.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (LegendaryModParticleTypes.BLUE_LIGHTBOLT.get()), ax, y + 1, az, 5, 0, 2, 0, 0);
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (LegendaryModParticleTypes.BLUE_LIGHTBOLT.get()), x, y + 1, z, 2, 0.45, 0.6, 0.45, 1);
		}
	}
}
