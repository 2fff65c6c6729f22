// Stand-in for Minecraft's Explosion (the host): hurts and pushes the entities around a point; blocks are left alone.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;

public class Explosion {
	private final Level level;
	public final Entity source;
	public final double x;
	public final double y;
	public final double z;
	public final float radius;
	public final Level.ExplosionInteraction interaction;

	public Explosion(Level level, Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.interaction = interaction;
	}

	public void explode() {
		double diameter = radius * 2.0;
		AABB box = new AABB(x - diameter - 1, y - diameter - 1, z - diameter - 1, x + diameter + 1, y + diameter + 1, z + diameter + 1);
		for (Entity entity : level.m_45976_(Entity.class, box)) {
			double dx = entity.m_20185_() - x, dy = entity.m_20186_() - y, dz = entity.m_20189_() - z;
			double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (distance > diameter)
				continue;
			// No exposure is sampled, so blocks never shield an entity; Minecraft scales impact by
			// how much of the entity the blast can see.
			double impact = 1.0 - distance / diameter;
			if (entity instanceof LivingEntity living)
				living.m_6469_(level.m_269111_().explosion(source, source), (float) ((impact * impact + impact) / 2.0 * 7.0 * diameter + 1.0));
			if (distance > 0)
				entity.m_20256_(entity.m_20184_().m_82520_(dx / distance * impact, dy / distance * impact, dz / distance * impact));
		}
	}
}
