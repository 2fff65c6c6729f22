// Stand-in for Minecraft's ThrowableItemProjectile (the host): a thrown item that flies with gravity and drag and hits what lies on its move.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableItemProjectile extends Projectile {
	private ItemStack item = ItemStack.f_41583_;

	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
		super(type, level);
	}

	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		m_5602_(shooter);
	}

	protected abstract Item m_7881_();

	public void m_37446_(ItemStack stack) {
		item = stack.m_41777_();
	}

	protected ItemStack m_37454_() {
		return item;
	}

	public ItemStack m_7846_() {
		return item.m_41619_() ? new ItemStack(m_7881_()) : item;
	}

	public void m_8119_() {
		super.m_8119_();
		Vec3 motion = m_20184_();
		HitResult hit = null;
		for (int step = 1, steps = (int) Math.ceil(motion.m_82553_() * 4); step <= steps && hit == null; step++) {
			Vec3 at = m_20182_().m_82549_(motion.m_82490_((double) step / steps));
			for (Entity entity : m_9236_().m_6443_(Entity.class, new AABB(at, at).m_82400_(0.3), e -> e != this && e != m_19749_() && !(e instanceof Projectile)))
				hit = hit == null ? new EntityHitResult(entity, at) : hit;
			BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
			if (hit == null && !m_9236_().m_8055_(pos).m_60795_())
				hit = new BlockHitResult(at, Math.abs(motion.f_82480_) > Math.max(Math.abs(motion.f_82479_), Math.abs(motion.f_82481_)) ? motion.f_82480_ > 0 ? Direction.DOWN : Direction.UP : Direction.m_122364_(Math.atan2(-motion.f_82479_, motion.f_82481_) * 180.0 / Math.PI).m_122424_(), pos, false);
		}
		if (hit != null)
			m_6532_(hit);
		m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
		m_20334_(motion.f_82479_ * 0.99, motion.f_82480_ * 0.99 - 0.03, motion.f_82481_ * 0.99);
	}
}
