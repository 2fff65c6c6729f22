/*
 * Defines a thrown projectile shown as an item that explodes on impact and disappears. Both
 * constructors end in the same superclass setup.
 */
package net.mcreator.legendary.entity;

import net.mcreator.legendary.init.LegendaryModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class TNTShootBulletEntity extends ThrowableItemProjectile {
	public TNTShootBulletEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Calls the superclass directly with the registered TNT_SHOOT_BULLET type; the packet is
		// not read.
		super(LegendaryModEntities.TNT_SHOOT_BULLET.get(), world);
	}

	public TNTShootBulletEntity(EntityType<? extends TNTShootBulletEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected Item m_7881_() {
		return Items.f_41996_;
	}

	/**
	 * Explodes where it hits, a block or an entity, and is gone.
	 */
	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		// Only the side where m_5776_ is false explodes and removes it, so the blast happens once
		// rather than on both sides.
		if (!this.m_9236_().m_5776_()) {
			// Strength 2 at the projectile's own coordinates, with the TNT interaction mode
			// deciding how blocks are affected.
			this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2f, Level.ExplosionInteraction.TNT);
			this.m_146870_();
		}
	}
}
