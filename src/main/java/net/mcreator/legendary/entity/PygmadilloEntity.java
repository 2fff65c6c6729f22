/*
 * Defines a passive, breedable animal with a synced integer ATTACK_STATE that getAttackState
 * exposes. Its goals make it panic, wander and look around; breeding returns a new PYGMADILLO
 * entity; createAttributes builds three base values.
 */
package net.mcreator.legendary.entity;

import net.mcreator.legendary.init.LegendaryModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class PygmadilloEntity extends Animal {
	/**
	 * Private and synced between sides, so anything outside this class can read it only through
	 * getAttackState.
	 */
	private static final EntityDataAccessor<Integer> ATTACK_STATE = SynchedEntityData.m_135353_(PygmadilloEntity.class, EntityDataSerializers.f_135028_);

	public PygmadilloEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is not read; the entity is built from the registered PYGMADILLO type.
		this(LegendaryModEntities.PYGMADILLO.get(), world);
	}

	public PygmadilloEntity(EntityType<PygmadilloEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Panicking at 1.2 speed is preferred over strolling at 1 and looking around.
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.2));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		return LegendaryModEntities.PYGMADILLO.get().m_20615_(serverWorld);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ATTACK_STATE, 0);
	}

	/**
	 * Returns whatever value is currently synced, 0 until it is changed.
	 */
	public int getAttackState() {
		return this.f_19804_.m_135370_(ATTACK_STATE);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The same f_22279_ as MossyGolemEntity, with 12 for f_22276_ and 4 for f_22284_, which
		// BadgerEntity does not set at all.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 12);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		return builder;
	}
}
