/*
 * Defines a tameable golem with the same goals as MossyGolemEntity: it attacks, follows its owner,
 * wanders and looks around, and picks targets from the owner's attackers, the owner's targets or
 * the nearest Monster. It has no offspring, is not removed for distance from players, and
 * createAttributes gives it lighter values than the mossy golem.
 */
package net.mcreator.legendary.entity;

import net.mcreator.legendary.init.LegendaryModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class PlankGolemEntity extends TamableAnimal {
	public PlankGolemEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is not read; the entity is built from the registered PLANK_GOLEM type.
		this(LegendaryModEntities.PLANK_GOLEM.get(), world);
	}

	public PlankGolemEntity(EntityType<PlankGolemEntity> type, Level world) {
		super(type, world);
		m_274367_(1.0f);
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
		// Melee at 1.2 speed outranks following, which starts past 10 blocks from the owner and
		// stops within 2, then wandering and looking around.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1, 10F, 2F, false));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		// Kept in f_21346_ apart from the movement goals, so 5 to 7 order only the target choices:
		// the owner's attacker, the owner's target, then the nearest Monster.
		this.f_21346_.m_25352_(5, new OwnerHurtByTargetGoal(this));
		this.f_21346_.m_25352_(6, new OwnerHurtTargetGoal(this));
		// The false flags let it pick a Monster it cannot see or reach, PortalGuardEntity and the
		// other Monster subclasses included.
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, Monster.class, false, false));
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Null gives no child, so this golem does not breed.
		return null;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// False keeps it from being removed for distance, so a tamed golem waits for its owner.
		return false;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Against MossyGolemEntity it is faster, 0.3 to 0.25, but has half the f_22276_ value (10
		// to 20), no f_22284_ and 2 rather than 3 for f_22281_.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
