/*
 * Defines a tameable, rideable big-cat mob. Untamed, it wanders and fights back, and a player
 * feeding it items from the legendary:raw_foods tag can tame it on the server with a one-in-three
 * chance. Tamed, it joins its owner's fights, heals or breeds from the same food and carries a
 * player. While ridden, m_7023_ swaps in movement built from the rider's input and speed
 * attribute. m_274498_ turns the tiger with the rider and spends any jump charge that m_7888_
 * stored on a ground dash, which sets jumpCooldown counted down in m_8119_.
 */
package net.mcreator.legendary.entity;

import net.mcreator.legendary.init.LegendaryModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class RegalTigerEntity extends TamableAnimal implements PlayerRideableJumping {
	/**
	 * Dash strength between 0.4 and 1.0 stored by m_7888_; zero means no charge is pending.
	 */
	protected float playerJumpPendingScale = 0.0F;
	/**
	 * Ticks before another dash counts as ready: performDash sets 15, m_8119_ subtracts one per
	 * tick down to 0, and m_245614_ reports it.
	 */
	public int jumpCooldown = 0;

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Client-side constructor for spawn packets; the packet's contents are ignored and the
	 * registered tiger type is used.
	 */
	public RegalTigerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LegendaryModEntities.REGAL_TIGER.get(), world);
	}

	public RegalTigerEntity(EntityType<RegalTigerEntity> type, Level world) {
		super(type, world);
		m_274367_(1.2F);
		f_21364_ = 4;
		m_21557_(false);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1.0));
		// Reach is this mob's m_20205_ squared plus the target's, so values 1.0 and 0.6 give 1.0 *
		// 1.0 + 0.6 = 1.6.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(3, new BreedGoal(this, 1.0));
		this.f_21345_.m_25352_(4, new FollowParentGoal(this, 0.8));
		this.f_21346_.m_25352_(5, new OwnerHurtByTargetGoal(this));
		this.f_21346_.m_25352_(6, new OwnerHurtTargetGoal(this));
		this.f_21346_.m_25352_(7, (new HurtByTargetGoal(this)).m_26044_());
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(9, new FloatGoal(this));
		this.f_21346_.m_25352_(10, new NearestAttackableTargetGoal<>(this, Monster.class, false, false));
	}

	@Override
	public boolean m_7757_(LivingEntity target, LivingEntity owner) {
		if (target instanceof TamableAnimal tamed)
			return (!tamed.m_21824_() || tamed.m_269323_() != owner);
		else if ((target instanceof Player) && (owner instanceof Player))
			return ((Player) owner).m_7099_((Player) target);
		return true;
	}

	@Override
	public SoundEvent m_7515_() {
		// Sounds are looked up by id in the Forge sound registry on every call rather than held in
		// a field.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ocelot.ambient"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ocelot.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ocelot.death"));
	}

	/**
	 * A tamed tiger tries two food branches in order: heal 4 when hurt and m_21830_ holds for the
	 * player, else m_27595_ when m_5957_ holds. An untamed tiger offered food goes to taming.
	 * Every other case, including food that fits no tamed branch, makes the player ride on the
	 * server, while the client falls to the superclass.
	 */
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		Item item = itemstack.m_41720_();
		if (this.m_21824_()) {
			if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_() && this.m_21830_(player)) {
				this.m_142075_(player, hand, itemstack);
				this.m_5634_((float) 4);
				return InteractionResult.m_19078_(this.m_9236_().f_46443_);
			} else if (this.m_6898_(itemstack) && this.m_5957_()) {
				this.m_142075_(player, hand, itemstack);
				this.m_27595_(player);
				return InteractionResult.m_19078_(this.m_9236_().f_46443_);
			}
		} else {
			if (this.m_6898_(itemstack)) {
				// Taming is decided on the server only
				if (!this.m_9236_().f_46443_) {
					this.m_142075_(player, hand, itemstack);
					// A one-in-three roll tames the tiger for this player. Entity event 7 is
					// broadcast on success and 6 on failure, and the food is spent either way.
					if (this.f_19796_.m_188503_(3) == 0) {
						this.m_21828_(player);
						this.m_9236_().m_7605_(this, (byte) 7);
					} else {
						this.m_9236_().m_7605_(this, (byte) 6);
					}
				}
				// Returned on both sides with the client flag, so the client reports the food as
				// used without deciding the outcome.
				return InteractionResult.m_19078_(this.m_9236_().f_46443_);
			}
		}
		if (!this.m_9236_().f_46443_) {
			player.m_20329_(this);
			return InteractionResult.m_19078_(this.m_9236_().f_46443_);
		}
		return super.m_6071_(player, hand);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// The baby is always a new tiger whatever the partner, initialised with
		// MobSpawnType.BREEDING and no extra spawn data.
		RegalTigerEntity baby = LegendaryModEntities.REGAL_TIGER.get().m_20615_(serverWorld);
		baby.m_6518_(serverWorld, serverWorld.m_6436_(baby.m_20183_()), MobSpawnType.BREEDING,
				null, null);
		return baby;
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		// The tag and Ingredient are rebuilt on each call; this one test gates taming, healing and
		// breeding alike.
		return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("legendary:raw_foods"))).test(stack);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.jumpCooldown > 0) {
			this.jumpCooldown--;
		}
	}

	@Override
	public LivingEntity m_6688_() {
		Entity entity = this.m_146895_();
		if (entity instanceof Player && this.m_21824_()) {
			return (Player) entity;
		} else {
			return null;
		}
	}

	@Override
	protected void m_274498_(Player riden, Vec3 dir) {
		super.m_274498_(riden, dir);
		// Tamed tigers take half the rider's pitch and copy its yaw, with body and head yaw
		// snapped to the same value.
		if (this.m_21824_()) {
			Vec2 vec2 = this.getRiddenRotation(riden);
			this.m_19915_(vec2.f_82471_, vec2.f_82470_);
			this.f_19859_ = this.f_20883_ = this.f_20885_ = this.m_146908_();
		}
		if (!this.m_21824_()) {
			return;
		}
		// A pending charge dashes only while m_20096_ holds. It is cleared either way, so a charge
		// released in the air is lost.
		if (this.m_6109_() && this.playerJumpPendingScale > 0.0F) {
			if (this.m_20096_()) {
				this.performDash(riden, dir);
			}
			this.playerJumpPendingScale = 0.0F;
		}
	}

	protected Vec2 getRiddenRotation(LivingEntity entity) {
		return new Vec2(entity.m_146909_() * 0.5F, entity.m_146908_());
	}

	/**
	 * Strafe is halved and zero or backward forward input is quartered, so forward -1 and strafe 1
	 * give (0.5, 0, -0.25). The vertical part is always 0.
	 */
	protected Vec3 m_274312_(Player player, Vec3 deltaMovement) {
		float forward = player.f_20902_;
		float strafe = player.f_20900_ * 0.5F;
		if (forward <= 0.0F) {
			forward *= 0.25F;
		}
		return new Vec3(strafe, 0, forward);
	}

	/**
	 * Ridden speed is the Attributes.f_22279_ value, whose base createAttributes sets to 0.3.
	 */
	protected float m_245547_(Player riden) {
		return (float) this.m_21133_(Attributes.f_22279_);
	}

	@Override
	public void m_7023_(Vec3 dir) {
		// For a rider-controlled tiger, rider input replaces the x and z of dir while its y is
		// kept, and speed is set before the superclass moves the mob.
		if (this.m_21824_() && this.m_6688_() instanceof Player player) {
			Vec3 vec3 = this.m_274312_(player, dir);
			float speed = this.m_245547_(player);
			this.m_7910_(speed);
			super.m_7023_(new Vec3(vec3.f_82479_, dir.f_82480_, vec3.f_82481_));
		} else {
			super.m_7023_(dir);
		}
	}

	@Override
	public boolean m_7132_() {
		return this.m_21824_();
	}

	public int m_245614_() {
		return jumpCooldown;
	}

	@Override
	public void m_7199_(int scale) {
		this.m_5496_(SoundEvents.f_11793_, 1, 1);
	}

	@Override
	public void m_8012_() {
	}

	@Override
	public void m_7888_(int height) {
		if (height < 0) {
			height = 0;
		}
		if (height >= 90) {
			this.playerJumpPendingScale = 1.0F;
		} else {
			this.playerJumpPendingScale = 0.4F + 0.4F * (float) height / 90.0F;
		}
	}

	// Launches the tiger along the rider's horizontal look direction
	protected void performDash(Player riden, Vec3 dir) {
		// Horizontal speed is 1.75 times the charge: 1.75 at full charge and 0.7 at the 0.4
		// minimum. Vertical speed is the current y motion plus 0.42.
		double jumpPower = this.playerJumpPendingScale;
		double dashSpeed = 1.75;

		Vec3 forward = riden.m_20154_();
		Vec3 horizontal = new Vec3(forward.f_82479_, 0, forward.f_82481_).m_82541_();

		Vec3 dash = horizontal.m_82490_(dashSpeed * jumpPower);

		Vec3 motion = this.m_20184_();
		this.m_20334_(dash.f_82479_, motion.f_82480_ + 0.42, dash.f_82481_);

		this.f_19812_ = true;
		this.jumpCooldown = 15;
	}

	public static void init() {
		// Spawns on the ground only where the block below is in BlockTags.f_184228_ and m_45524_
		// at the spot, with argument 0, exceeds 8.
		SpawnPlacements.m_21754_(LegendaryModEntities.REGAL_TIGER.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_184228_)
						&& world.m_45524_(pos, 0) > 8));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// These are the base values; speed 0.3 also drives ridden movement through m_245547_.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 7);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 0.1);
		builder = builder.m_22268_(Attributes.f_22282_, 0.5);
		return builder;
	}
}
