// Stand-in for Minecraft's Projectile (the host): owner, shooting, the hit hooks and the hit on its move.
package net.minecraft.world.entity.projectile;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;
	private boolean leftOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(Entity owner) {
		this.owner = owner;
	}

	public Entity m_19749_() {
		return owner;
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double spread = 0.0172275 * inaccuracy;
		Vec3 motion = new Vec3(x, y, z).m_82541_().m_82520_(triangle(spread), triangle(spread), triangle(spread)).m_82490_(velocity);
		m_20256_(motion);
		double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
		m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * 180.0 / Math.PI));
		m_146926_((float) (Math.atan2(motion.f_82480_, horizontal) * 180.0 / Math.PI));
		f_19859_ = m_146908_();
		f_19860_ = m_146909_();
	}

	private double triangle(double max) {
		return max * (f_19796_.m_188500_() - f_19796_.m_188500_());
	}

	public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
		double toRad = Math.PI / 180.0;
		double x = -Math.sin(yRot * toRad) * Math.cos(xRot * toRad), y = -Math.sin((xRot + roll) * toRad), z = Math.cos(yRot * toRad) * Math.cos(xRot * toRad);
		m_6686_(x, y, z, velocity, inaccuracy);
		Vec3 shooterMotion = shooter.m_20184_();
		m_20256_(m_20184_().m_82520_(shooterMotion.f_82479_, shooter.m_20096_() ? 0.0 : shooterMotion.f_82480_, shooterMotion.f_82481_));
	}

	/**
	 * Samples the path in steps of at most 0.1 blocks and stops at the first living entity or
	 * block point it meets, checking entities first. Vanilla ray-traces instead, hits non-living
	 * entities too and takes the nearest.
	 */
	protected void hitOnMove() {
		Vec3 from = m_20182_(), motion = m_20184_();
		leftOwner = leftOwner || owner == null || !owner.m_20191_().m_82400_(1.0).m_82381_(m_20191_());
		int steps = (int) Math.ceil(motion.m_82553_() / 0.1);
		for (int i = 1; i <= steps; i++) {
			Vec3 at = from.m_82549_(motion.m_82490_((double) i / steps));
			List<LivingEntity> hit = m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82386_(at.f_82479_ - from.f_82479_, at.f_82480_ - from.f_82480_, at.f_82481_ - from.f_82481_).m_82400_(0.3), e -> (e != owner || leftOwner) && e.m_6084_() && !e.m_5833_());
			if (!hit.isEmpty()) {
				m_6532_(new EntityHitResult(hit.get(0)));
				return;
			}
			BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
			if (m_9236_().m_8055_(pos).getCollisionShape(m_9236_(), pos).toAabbs().stream().anyMatch(box -> box.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_82390_(at))) {
				double ax = Math.abs(motion.f_82479_), ay = Math.abs(motion.f_82480_), az = Math.abs(motion.f_82481_);
				Direction face = ay >= ax && ay >= az ? (motion.f_82480_ > 0 ? Direction.DOWN : Direction.UP) : ax >= az ? (motion.f_82479_ > 0 ? Direction.WEST : Direction.EAST) : (motion.f_82481_ > 0 ? Direction.NORTH : Direction.SOUTH);
				m_6532_(new BlockHitResult(at, face, pos, false));
				return;
			}
		}
	}

	protected void m_6532_(HitResult result) {
		if (result instanceof EntityHitResult entityHit)
			m_5790_(entityHit);
		else if (result instanceof BlockHitResult blockHit)
			m_8060_(blockHit);
	}

	protected void m_5790_(EntityHitResult result) {
	}

	/**
	 * Empty here; vanilla lets the hit block react through its projectile-hit hook.
	 */
	protected void m_8060_(BlockHitResult result) {
	}
}
