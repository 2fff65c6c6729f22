/*
 * Implements a thrown item projectile that leaves item particles behind it on the client. On
 * impact it explodes with power 1 and Level.ExplosionInteraction.NONE, plays a sound, broadcasts
 * status 3 and removes itself. m_5790_ handles entity hits and also deals 4 damage, while m_6532_
 * covers the remaining hits and does nothing once the projectile is already removed. Status 3
 * reaches m_7822_, which sprays 16 particles built by getParticle. shoot is the entry point: it
 * builds, places, aims and adds one projectile, then plays a launch sound.
 */
package net.mcreator.legendary.entity;

import net.mcreator.legendary.init.LegendaryModEntities;
import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class BlastFungusProjectileEntity extends ThrowableItemProjectile {
	/**
	 * The packet is ignored; only the registered type and the level are used.
	 */
	public BlastFungusProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(LegendaryModEntities.BLAST_FUNGUS_PROJECTILE.get(), world);
	}

	public BlastFungusProjectileEntity(EntityType<? extends BlastFungusProjectileEntity> type, Level level) {
		super(type, level);
	}

	public BlastFungusProjectileEntity(Level level, LivingEntity shooter) {
		super(LegendaryModEntities.BLAST_FUNGUS_PROJECTILE.get(), shooter, level);
	}

	public BlastFungusProjectileEntity(Level level, double x, double y, double z) {
		super(LegendaryModEntities.BLAST_FUNGUS_PROJECTILE.get(), x, y, z, level);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Trail particles appear only client-side and only on ticks where f_19796_.m_188503_(3)
		// returns 0. Each velocity component is (random − 0.5) × 0.1, so a random value of 0.8
		// gives 0.03.
		if (this.m_9236_().f_46443_ && this.f_19796_.m_188503_(3) == 0) {
			this.m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_7846_()),
					this.m_20185_(),
					this.m_20186_(),
					this.m_20189_(),
					(this.f_19796_.m_188500_() - 0.5) * 0.1,
					(this.f_19796_.m_188500_() - 0.5) * 0.1,
					(this.f_19796_.m_188500_() - 0.5) * 0.1);
		}
	}

	@Override
	protected Item m_7881_() {
		return LegendaryModItems.BLAST_FUNGUS.get();
	}

	/**
	 * Falls back to a fresh BLAST_FUNGUS stack when m_37454_ is empty, so the burst always has an
	 * item to display.
	 */
	private ParticleOptions getParticle() {
		ItemStack itemstack = this.m_37454_();
		return itemstack.m_41619_() ? new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(LegendaryModItems.BLAST_FUNGUS.get()))
				: new ItemParticleOption(ParticleTypes.f_123752_, itemstack);
	}

	@Override
	public void m_7822_(byte id) {
		// Only status 3, which both hit handlers send, triggers the burst; its spread of (random −
		// 0.5) × 0.5 per axis is five times the trail's.
		if (id == 3) {
			ParticleOptions particleoptions = this.getParticle();
			for (int i = 0; i < 16; ++i) {
				this.m_9236_().m_7106_(particleoptions, this.m_20185_(), this.m_20186_(), this.m_20189_(), (this.f_19796_.m_188500_() - 0.5) * 0.5,
						(this.f_19796_.m_188500_() - 0.5) * 0.5, (this.f_19796_.m_188500_() - 0.5) * 0.5);
			}
		}
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		Entity entity = result.m_82443_();
		// The damage of 4 is applied on both sides, outside the server-only branch; the damage
		// source names this projectile and its m_19749_ owner.
		entity.m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), 4);
		if (!this.m_9236_().f_46443_) {
			// The explosion is centred on the projectile but the sound plays at the struck entity;
			// removal with m_146870_ makes m_6532_ skip a second explosion.
			m_9236_().m_254849_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1f, Level.ExplosionInteraction.NONE);
			m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12388_, SoundSource.BLOCKS, 1, 1);
			this.m_9236_().m_7605_(this, (byte) 3);
			this.m_146870_();
		}
	}

	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		// An entity hit has already exploded and removed the projectile in m_5790_.
		if (!this.m_9236_().f_46443_ && !this.m_213877_()) {
			m_9236_().m_254849_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1f, Level.ExplosionInteraction.NONE);
			m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12388_, SoundSource.BLOCKS, 1, 1);
			this.m_9236_().m_7605_(this, (byte) 3);
			this.m_146870_();
		}
	}

	/**
	 * The projectile starts at the shooter's x and z, 0.1 below m_20188_. It is aimed from the
	 * shooter's m_146909_ and m_146908_, with 0, 1.2 and 1.0 as the remaining arguments. It is
	 * added to the level before the launch sound plays at the shooter under SoundSource.PLAYERS.
	 */
	public static void shoot(Level level, LivingEntity shooter) {
		BlastFungusProjectileEntity projectile = new BlastFungusProjectileEntity(level, shooter);
		projectile.m_37446_(new ItemStack(LegendaryModItems.BLAST_FUNGUS.get()));
		projectile.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		projectile.m_37251_(shooter, shooter.m_146909_(), shooter.m_146908_(), 0.0f, 1.2f, 1.0f);
		level.m_7967_(projectile);
		level.m_6263_(null, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), SoundEvents.f_12098_, SoundSource.PLAYERS, 1, 1);
	}
}
