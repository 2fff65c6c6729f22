// Stand-in for Minecraft's ThrowableItemProjectile (the host): a thrown item that flies with gravity and drag and hits what is on its path.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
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
		hitOnMove();
		Vec3 motion = m_20184_();
		m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
		// Always uses the air drag of 0.99; vanilla slows it to 0.8 in water.
		m_20334_(motion.f_82479_ * 0.99, motion.f_82480_ * 0.99 - 0.03, motion.f_82481_ * 0.99);
	}
}
