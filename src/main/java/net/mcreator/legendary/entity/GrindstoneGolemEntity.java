/*
 * Defines a tamable melee mob that targets monsters and its owner's attackers, with a charge
 * attack run as its own goal. ChargeAttackGoal moves the synced ATTACK_STATE through 0 (idle), 1
 * (wind-up) and 2 (charging). m_7334_ reads that state to deal contact damage only while charging,
 * and m_8119_ reads it every tick to emit ground particles on the client. Feeding Items.f_42192_
 * heals an owned golem, or gives an unowned one a chance to be tamed.
 */
package net.mcreator.legendary.entity;

import java.util.EnumSet;

import net.mcreator.legendary.init.LegendaryModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class GrindstoneGolemEntity extends TamableAnimal {
	// 0 = idle, 1 = winding up a charge, 2 = charging
	private static final EntityDataAccessor<Integer> ATTACK_STATE = SynchedEntityData.m_135353_(GrindstoneGolemEntity.class, EntityDataSerializers.f_135028_);

	public GrindstoneGolemEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LegendaryModEntities.GRINDSTONE_GOLEM.get(), world);
	}

	public GrindstoneGolemEntity(EntityType<GrindstoneGolemEntity> type, Level world) {
		super(type, world);
		this.m_274367_(1.2f);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The charge goal sits ahead of the melee goal, so it takes over while its start condition
		// holds.
		this.f_21345_.m_25352_(1, new ChargeAttackGoal(this));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is the golem's width squared plus the target's width: widths of 1.4 and
				// 0.6 give 1.96 + 0.6 = 2.56.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(3, new FollowOwnerGoal(this, 1, 10F, 2F, false));
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(6, new OwnerHurtByTargetGoal(this));
		this.f_21346_.m_25352_(7, new OwnerHurtTargetGoal(this));
		// Target goals live in f_21346_, apart from the movement goals;
		// NearestAttackableTargetGoal picks any Monster.
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal<>(this, Monster.class, false, false));
		this.f_21346_.m_25352_(9, (new HurtByTargetGoal(this)).m_26044_());
	}

	@Override
	public boolean m_7757_(LivingEntity target, LivingEntity owner) {
		// Monsters are always valid. A TamableAnimal is valid unless m_21824_ holds for it and it
		// shares this owner. Player against player defers to m_7099_, and anything else is valid.
		if (target instanceof Monster) {
			return true;
		}
		if (target instanceof TamableAnimal tamed) {
			return !tamed.m_21824_() || tamed.m_269323_() != owner;
		}
		if (target instanceof Player && owner instanceof Player) {
			return ((Player) owner).m_7099_((Player) target);
		}
		return true;
	}

	/**
	 * A charge runs about 21 ticks: 15 wind-up ticks in state 1, one launch tick that sets state
	 * 2, four push ticks, then one tick that returns to state 0, after which m_8045_ ends the
	 * goal.
	 */
	public class ChargeAttackGoal extends Goal {
		private final GrindstoneGolemEntity golem;
		private LivingEntity target;
		/**
		 * Counts down from 15 during wind-up; 0 marks the launch tick and -1 the push phase.
		 */
		private int chargeTime;
		/**
		 * Counts push ticks from 0 to 4; once it reaches 4 and chargeTime is back at 0, m_8045_
		 * returns false.
		 */
		private int cooldownTime;
		/**
		 * Fixed when the goal starts, so the charge does not follow a target that moves
		 * afterwards.
		 */
		private Vec3 chargeDirection;

		public ChargeAttackGoal(GrindstoneGolemEntity golem) {
			this.golem = golem;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			// Starts only from state 0 with a target farther than 4.0 by m_20270_; closer targets
			// fall to the melee goal.
			if (golem.getAttackState() == 0 && golem.m_5448_() != null) {
				target = golem.m_5448_();
				return golem.m_20270_(target) > 4.0;
			}
			return false;
		}

		@Override
		public void m_8056_() {
			chargeTime = 15;
			cooldownTime = 0;
			golem.setAttackState(1);
			golem.m_21573_().m_26573_();
			golem.m_21391_(target, 30.0F, 30.0F);

			// y is dropped after normalizing, so the horizontal length of the direction is at most
			// 1.
			Vec3 toTarget = target.m_20182_().m_82546_(golem.m_20182_()).m_82541_();
			chargeDirection = new Vec3(toTarget.f_82479_, 0, toTarget.f_82481_);
		}

		@Override
		public void m_8037_() {
			if (chargeTime > 0) {
				chargeTime--;
				golem.m_21391_(target, 30.0F, 30.0F);
			} else if (chargeTime == 0) {
				golem.setAttackState(2);
				Vec3 currentMotion = golem.m_20184_();
				// Velocity is set, not added: x and z become 1.05 times the direction, and the
				// current y component is kept.
				golem.m_20256_(chargeDirection.m_82490_(1.05).m_82520_(0, currentMotion.f_82480_, 0));
				chargeTime = -1;
			} else if (chargeTime == -1) {
				// The same velocity is set again for four more ticks. After that, state and
				// chargeTime both return to 0, and with cooldownTime at 4 the goal stops
				// continuing.
				if (cooldownTime < 4) {
					cooldownTime++;
					Vec3 currentMotion = golem.m_20184_();
					golem.m_20256_(chargeDirection.m_82490_(1.05).m_82520_(0, currentMotion.f_82480_, 0));
				} else {
					golem.setAttackState(0);
					chargeTime = 0;
				}
			}
		}

		@Override
		public void m_8041_() {
			// Runs however the goal ends, including interruption, so a cut-off charge does not
			// leave state 1 or 2 behind.
			golem.setAttackState(0);
		}

		@Override
		public boolean m_8045_() {
			return chargeTime != 0 || cooldownTime < 4;
		}
	}

	@Override
	public void m_7334_(Entity target) {
		// Contact damage applies only in state 2. A tamable whose m_269323_ equals this golem's is
		// skipped, including when both results are null, and so is the owner player; both skips
		// return before super. Other targets take 5 damage from m_269333_ and get 0.3 added to
		// their y velocity.
		if (this.getAttackState() == 2) {
			if (target instanceof TamableAnimal tamable) {
				if (tamable.m_269323_() == this.m_269323_()) {
					return;
				}
			}
			if (target instanceof Player && target == this.m_269323_()) {
				return;
			}
			target.m_6469_(m_269291_().m_269333_(this), 5);
			target.m_20256_(target.m_20184_().m_82520_(0, 0.3, 0));
		}
		super.m_7334_(target);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The key must be defined here before getAttackState or setAttackState can be used.
		this.f_19804_.m_135372_(ATTACK_STATE, 0);
	}

	public int getAttackState() {
		return this.f_19804_.m_135370_(ATTACK_STATE);
	}

	public void setAttackState(int state) {
		this.f_19804_.m_135381_(ATTACK_STATE, state);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Called on both sides, but spawnSprintParticles emits only when f_46443_ is true, the
		// side that the server-only roll in m_6071_ excludes.
		if (getAttackState() == 2) {
			spawnSprintParticles();
		}
	}

	private void spawnSprintParticles() {
		if (m_9236_().f_46443_) {
			BlockPos blockPos = this.m_20183_().m_7495_();
			BlockState blockState = m_9236_().m_8055_(blockPos);
			// Nothing is emitted over a block for which m_60795_ is true. Otherwise five particles
			// appear per tick at foot height, each offset up to half the golem's width in x and z,
			// with 0.1 upward speed.
			if (!blockState.m_60795_()) {
				for (int i = 0; i < 5; ++i) {
					double xOffset = (f_19796_.m_188500_() - 0.5) * this.m_20205_();
					double zOffset = (f_19796_.m_188500_() - 0.5) * this.m_20205_();
					m_9236_().m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, blockState), this.m_20185_() + xOffset, this.m_20186_(), this.m_20189_() + zOffset, 0, 0.1, 0);
				}
			}
		}
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grindstone.use"));
	}

	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grindstone.use")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.polished_deepslate.hit"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.polished_deepslate.break"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		if (this.m_6898_(itemstack)) {
			// An owned golem fed by the player m_21830_ accepts heals 4 only while below m_21233_;
			// at full health, or when another player feeds it, the call falls through to super.
			if (this.m_21824_() && this.m_21830_(sourceentity)) {
				if (this.m_21223_() < this.m_21233_()) {
					this.m_142075_(sourceentity, hand, itemstack);
					this.m_5634_((float) 4);
					this.m_9236_().m_7605_(this, (byte) 7);
					return InteractionResult.m_19078_(this.m_9236_().m_5776_());
				}
			} else if (!this.m_21824_()) {
				this.m_142075_(sourceentity, hand, itemstack);
				// Taming has a 1 in 3 chance per item, rolled on the server only, and a successful
				// tame also calls m_21530_.
				if (!this.m_9236_().f_46443_) {
					if (this.f_19796_.m_188503_(3) == 0) {
						this.m_21828_(sourceentity);
						this.m_21530_();
						this.m_9236_().m_7605_(this, (byte) 7);
					} else {
						this.m_9236_().m_7605_(this, (byte) 6);
					}
				}
				return InteractionResult.m_19078_(this.m_9236_().m_5776_());
			}
		}
		return super.m_6071_(sourceentity, hand);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	public boolean m_6898_(ItemStack stack) {
		// Matches any stack of Items.f_42192_, whatever its count.
		return stack.m_150930_(Items.f_42192_);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Builds on the Mob.m_21552_ defaults with seven overrides.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.275);
		builder = builder.m_22268_(Attributes.f_22276_, 12);
		builder = builder.m_22268_(Attributes.f_22284_, 1);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22282_, 0.3);
		builder = builder.m_22268_(Attributes.f_22278_, 0.1);
		return builder;
	}
}
