/*
 * Defines a tamable, rideable creature with its goals, sounds, interaction, riding and spawn rules
 * all in one class. Feeding it the item of Blocks.f_50186_ drives taming, healing and breeding in
 * m_6071_, and the same ingredient lures it through the TemptGoal. Once m_21824_ is true, m_6688_
 * exposes a player passenger as controller, and m_7023_ and m_274312_ turn that player's input
 * into movement. m_7888_ stores a pending jump scale that m_274498_ spends. The jumps and
 * isGliding fields form a small state machine shared by m_274498_, m_245614_ and m_8119_: the
 * first press jumps, the second glides, and m_20096_ returning true resets both.
 */
package net.mcreator.legendary.entity;

import net.mcreator.legendary.init.LegendaryModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class BigBeakEntity extends TamableAnimal implements PlayerRideableJumping {
	/**
	 * Set by m_7888_ from the charge and read by performJump, then zeroed in m_274498_ after each
	 * press is handled, so one press is acted on only once.
	 */
	protected float playerJumpPendingScale = 0.0F;
	/**
	 * Counts presses since the last reset in m_8119_: 0 means the next press jumps, 1 means it
	 * starts gliding, and 2 ignores further presses.
	 */
	private int jumps = 0;
	private boolean isGliding = false;

	/**
	 * Ignores the packet and delegates to the type constructor with the registered BIG_BEAK type.
	 */
	public BigBeakEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LegendaryModEntities.BIG_BEAK.get(), world);
	}

	public BigBeakEntity(EntityType<BigBeakEntity> type, Level world) {
		super(type, world);
		m_274367_(1.8f);
		f_21364_ = 4;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(2, new PanicGoal(this, 1.2));
		this.f_21345_.m_25352_(3, new BreedGoal(this, 1));
		this.f_21345_.m_25352_(4, new FollowParentGoal(this, 0.8));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
		this.f_21345_.m_25352_(7, new TemptGoal(this, 1.0, Ingredient.m_43929_(Blocks.f_50186_.m_5456_()), false));
		this.f_21345_.m_25352_(8, new AvoidEntityGoal(this, Monster.class, (float) 6, 1, 1.2));
	}

	@Override
	public double m_6048_() {
		return super.m_6048_() + -0.525;
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.parrot.ambient"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.parrot.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.parrot.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.parrot.death"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Any damage source matching DamageTypes.f_268671_ is refused with false before super sees
		// it; every other source goes through normally.
		if (damagesource.m_276093_(DamageTypes.f_268671_)) {
			return false;
		}
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		Item item = itemstack.m_41720_();

		// The branches are tried in order (taming when untamed, then healing, then m_5957_
		// breeding) and only the first match runs, so when a tame creature is hurt and its owner
		// feeds it, it heals rather than breeds.
		if (!m_21824_() && m_6898_(itemstack)) {
			// The taming roll runs only on the server, and the client just returns the m_19078_
			// result; when f_19796_.m_188503_(3) returns 0 the player becomes owner via m_21828_
			// and status byte 7 is broadcast, otherwise byte 6.
			if (!m_9236_().f_46443_) {
				m_142075_(player, hand, itemstack);
				if (f_19796_.m_188503_(3) == 0) {
					m_21828_(player);
					m_9236_().m_7605_(this, (byte) 7);
				} else {
					m_9236_().m_7605_(this, (byte) 6);
				}
			}
			return InteractionResult.m_19078_(m_9236_().f_46443_);
		} else if (m_21824_() && m_6898_(itemstack) && this.m_21223_() < this.m_21233_() && this.m_21830_(player)) {
			m_142075_(player, hand, itemstack);
			this.m_5634_(4);
			return InteractionResult.m_19078_(m_9236_().f_46443_);
		} else if (m_21824_() && m_6898_(itemstack) && this.m_5957_()) {
			m_142075_(player, hand, itemstack);
			m_27595_(player);
			return InteractionResult.m_19078_(m_9236_().f_46443_);
		}

		// When no feeding branch matches, the server mounts the player via m_20329_ whether or not
		// the creature is tamed; steering is still granted only once m_21824_ holds, through
		// m_6688_.
		if (!m_9236_().f_46443_) {
			player.m_20329_(this);
			return InteractionResult.m_19078_(m_9236_().f_46443_);
		}
		return super.m_6071_(player, hand);
	}

	/**
	 * Uses the same ingredient as the TemptGoal, so the item that lures it is also the only one
	 * accepted for taming, healing and breeding.
	 */
	public boolean m_6898_(ItemStack stack) {
		return Ingredient.m_43927_(new ItemStack(Blocks.f_50186_)).test(stack);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Resetting whenever m_20096_ is true lets the two-press sequence in m_274498_ start over,
		// and clearing isGliding when m_6688_ is null means glide velocity is forced only while a
		// controlling player is present.
		if (this.m_20096_()) {
			jumps = 0;
			isGliding = false;
		}
		if (this.m_6688_() == null) {
			isGliding = false;
		}

		// While gliding, velocity is overwritten every tick: horizontally along the rider's
		// normalized look vector times 0.6, vertically from fallSpeed. At pitch 45, fallSpeed
		// becomes -0.0625 + (-0.3 + 0.0625) × 0.5 = -0.18125; at pitch 90 it reaches -0.3.
		if (isGliding) {
			LivingEntity rider = this.m_6688_();
			if (rider instanceof Player player) {
				Vec3 look = player.m_20154_().m_82541_();
				double glideSpeed = 0.6;
				double fallSpeed = -0.0625;
				float pitch = player.m_146909_();
				// looking down makes the glide descend faster
				if (pitch > 0)
					fallSpeed += (-0.3 - fallSpeed) * (pitch / 90.0F);
				this.m_20334_(look.f_82479_ * glideSpeed, fallSpeed, look.f_82481_ * glideSpeed);
			}
		} else if (!this.m_20096_() && this.m_20184_().f_82480_ < 0) {
			LivingEntity rider = this.m_6688_();
			float scale = 0.80F;
			if (rider instanceof Player player) {
				float pitch = player.m_146909_();
				if (pitch > 0) {
					scale += (1.0F - 0.80F) * (pitch / 90.0F);
				}
			}
			Vec3 currentMovement = this.m_20184_();
			Vec3 scaledMovement = this.m_20184_().m_82490_(scale);
			this.m_20334_(currentMovement.f_82479_, scaledMovement.f_82480_, currentMovement.f_82481_);
		}
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// The ageable partner argument is unused; the child is a fresh BIG_BEAK finalized through
		// m_6518_ with MobSpawnType.BREEDING and the m_6436_ value at its own position.
		BigBeakEntity retval = LegendaryModEntities.BIG_BEAK.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null,
				null);
		return retval;
	}

	/**
	 * Returns the first passenger only when it is a Player and m_21824_ is true, so an untamed
	 * creature can carry a player without being steered; both m_8119_ and m_7023_ depend on this
	 * returning null.
	 */
	@Override
	public LivingEntity m_6688_() {
		Entity passenger = this.m_146895_();
		if (passenger instanceof Player player) {
			if (this.m_21824_()) {
				return player;
			}
		}
		return null;
	}

	@Override
	protected void m_274498_(Player rider, Vec3 travel) {
		super.m_274498_(rider, travel);
		// The mount takes half the rider's m_146909_ and its full m_146908_, then sets f_19859_,
		// f_20883_ and f_20885_ all to the new m_146908_ so they agree.
		if (this.m_21824_()) {
			Vec2 rot = getRiddenRotation(rider);
			this.m_19915_(rot.f_82471_, rot.f_82470_);
			this.f_19859_ = this.m_146908_();
			this.f_20883_ = this.m_146908_();
			this.f_20885_ = this.f_20883_;
		}

		if (!this.m_21824_())
			return;

		// first jump press jumps, the second one starts gliding
		if (this.m_6109_() && this.playerJumpPendingScale > 0) {
			if (jumps == 0) {
				performJump(rider, travel);
				jumps = 1;
			} else if (jumps == 1) {
				jumps = 2;
				isGliding = true;
			}
			// Cleared in every case, including when jumps is already 2, so a charge stored by
			// m_7888_ is never applied twice.
			playerJumpPendingScale = 0;
		}
	}

	/**
	 * Pitch is halved (a rider at 60 gives 30) while yaw passes through unchanged.
	 */
	protected Vec2 getRiddenRotation(LivingEntity rider) {
		return new Vec2(rider.m_146909_() * 0.5F, rider.m_146908_());
	}

	/**
	 * Strafe input is halved, and zero or backward forward input is cut to a quarter, so -1
	 * becomes -0.25; vertical is always 0 here because m_7023_ reuses the incoming vector's
	 * vertical component instead.
	 */
	protected Vec3 m_274312_(Player rider, Vec3 travelVector) {
		float strafe = rider.f_20900_ * 0.5F;
		float vertical = 0.0F;
		float forward = rider.f_20902_;
		if (forward <= 0.0F) {
			forward *= 0.25F;
		}
		return new Vec3(strafe, vertical, forward);
	}

	/**
	 * Ridden speed is the f_22279_ attribute, 0.25 as built in createAttributes.
	 */
	protected float m_245547_(Player rider) {
		return (float) this.m_21133_(Attributes.f_22279_);
	}

	@Override
	public void m_7023_(Vec3 travelVector) {
		// Only a tame creature with a player controller takes rider input; every other case falls
		// through to default travel.
		if (this.m_21824_() && this.m_6688_() instanceof Player rider) {
			Vec3 input = m_274312_(rider, travelVector);
			float speed = m_245547_(rider);
			this.m_7910_(speed);
			super.m_7023_(new Vec3(input.f_82479_, travelVector.f_82480_, input.f_82481_));
		} else {
			super.m_7023_(travelVector);
		}
	}

	@Override
	public boolean m_7132_() {
		return this.m_21824_();
	}

	@Override
	public int m_245614_() {
		// no jump charging while gliding
		if (isGliding)
			return Integer.MAX_VALUE;
		return 0;
	}

	@Override
	public void m_7199_(int scale) {
		this.m_5496_(SoundEvents.f_11893_, 1f, 1f);
	}

	@Override
	public void m_8012_() {
	}

	@Override
	public void m_7888_(int charge) {
		// Negative charge is clamped to 0, so the minimum scale is 0.4. Below 90 the scale rises
		// linearly (45 gives 0.6, 89 gives about 0.796), and 90 or more jumps straight to 1.0.
		if (charge < 0)
			charge = 0;
		if (charge >= 90)
			this.playerJumpPendingScale = 1.0F;
		else
			this.playerJumpPendingScale = 0.4F + 0.4F * (float) charge / 90.0F;
	}

	protected void performJump(Player rider, Vec3 input) {
		// Jump strength is the f_22288_ attribute times the pending scale (the 0.8 base times 0.6
		// gives 0.48), and it is added to the current vertical speed rather than replacing it.
		double jumpPower = this.m_21133_(Attributes.f_22288_) * playerJumpPendingScale;
		Vec3 motion = this.m_20184_();
		m_20334_(motion.f_82479_, motion.f_82480_ + jumpPower, motion.f_82481_);
		this.f_19812_ = true;
	}

	@Override
	public boolean m_142535_(float fallHeight, float multiplier, DamageSource source) {
		// Always returns false without calling super, and also zeroes the passenger's f_19789_.
		Entity rider = m_146895_();
		if (rider != null) {
			rider.f_19789_ = 0.0F;
		}
		return false;
	}

	public static void init() {
		// Spawning is allowed only where the block below pos is in BlockTags.f_184228_ and
		// m_45524_(pos, 0) is greater than 8.
		SpawnPlacements.m_21754_(LegendaryModEntities.BIG_BEAK.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos,
						random) -> (world.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_184228_) && world.m_45524_(pos, 0) > 8));
	}

	/**
	 * f_22279_ at 0.25 feeds m_245547_ and f_22288_ at 0.8 feeds performJump; f_22276_ is set to
	 * 20.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22288_, 0.8);
		return builder;
	}
}
