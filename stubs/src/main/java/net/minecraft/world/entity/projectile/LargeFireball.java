// Stand-in for Minecraft's LargeFireball (the host): a fireball accelerating along its power, with an explosion power; it explodes where it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class LargeFireball extends Projectile {
	public double f_36813_, f_36814_, f_36815_;
	public int f_37197_ = 1;

	public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
		super(type, level);
	}

	public LargeFireball(Level level, LivingEntity shooter, double xPower, double yPower, double zPower, int explosionPower) {
		this(EntityType.f_20463_, level);
		m_7678_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), shooter.m_146908_(), shooter.m_146909_());
		double length = Math.sqrt(xPower * xPower + yPower * yPower + zPower * zPower);
		if (length != 0.0) {
			f_36813_ = xPower / length * 0.1;
			f_36814_ = yPower / length * 0.1;
			f_36815_ = zPower / length * 0.1;
		}
		m_5602_(shooter);
		f_37197_ = explosionPower;
	}

	public void m_8119_() {
		super.m_8119_();
		hitOnMove();
		Vec3 motion = m_20184_();
		m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
		m_20256_(motion.m_82520_(f_36813_, f_36814_, f_36815_).m_82490_(0.95));
	}

	/**
	 * Explodes without setting fire. Vanilla also deals 6 damage to an entity it hits directly and
	 * may set fire when mob griefing is on.
	 */
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		if (!m_9236_().f_46443_) {
			m_9236_().m_254849_(this, m_20185_(), m_20186_(), m_20189_(), f_37197_, Level.ExplosionInteraction.MOB);
			m_146870_();
		}
	}
}
