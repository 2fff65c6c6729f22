// Stand-in for Minecraft's ThrownEnderpearl (the host): a thrown ender pearl that brings its thrower where it lands.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ThrownEnderpearl extends ThrowableItemProjectile {
	public ThrownEnderpearl(EntityType<? extends ThrownEnderpearl> type, Level level) {
		super(type, level);
	}

	protected Item m_7881_() {
		return Items.f_42584_;
	}

	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		if (!m_9236_().f_46443_ && !m_213877_()) {
			Entity owner = m_19749_();
			if (owner != null) {
				owner.m_6021_(m_20185_(), m_20186_(), m_20189_());
				owner.f_19789_ = 0;
			}
			m_146870_();
		}
	}
}
