/*
 * Defines a rideable animal that panics, breeds, is tempted by Items.f_42591_, and can be steered
 * and double-jumped by a player once m_21824_ holds. A player interaction in m_6071_ feeds or
 * mounts it. m_6688_ then yields the controlling Player, which m_7023_ and m_274498_ use to turn
 * rider input into movement and jumps. A jump charge from m_7888_ waits in playerJumpPendingScale
 * until the next ridden tick uses it. The jumps counter allows two jumps between ground contacts
 * and is reset in m_8119_.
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
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class FearlessFrogEntity extends TamableAnimal implements PlayerRideableJumping {
	/**
	 * Jump strength from the rider's charge, or 0 when no jump is pending; m_7888_ sets it between
	 * 0.4 and 1, and m_274498_ sets it back to 0 after reading it.
	 */
	protected float playerJumpPendingScale = 0;
	// 0 = on ground, 1 = first jump used, 2 = second (mid-air) jump used
	private int jumps = 0;

	public FearlessFrogEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LegendaryModEntities.FEARLESS_FROG.get(), world);
	}

	public FearlessFrogEntity(EntityType<FearlessFrogEntity> type, Level world) {
		super(type, world);
		this.m_274367_(1.8f);
		f_21364_ = 3;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers take precedence when goals conflict. TemptGoal uses Items.f_42591_, the
		// same item m_6898_ accepts, so change both together.
		this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(2, new PanicGoal(this, 1.2));
		this.f_21345_.m_25352_(3, new BreedGoal(this, 1));
		this.f_21345_.m_25352_(4, new FollowParentGoal(this, 0.8));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
		this.f_21345_.m_25352_(7, new TemptGoal(this, 1, Ingredient.m_43929_(Items.f_42591_), false));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21644_;
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.frog.ambient"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.frog.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.frog.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.frog.death"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Damage of type DamageTypes.f_268671_ returns false before super can apply it.
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		// Branches are tried in order, so a damaged tamed frog fed by the player m_21830_ accepts
		// heals instead of reaching the m_5957_ branch; a tamed frog fed by any other player skips
		// the heal branch.
		if (!this.m_21824_() && this.m_6898_(itemstack)) {
			if (!this.m_9236_().f_46443_) {
				this.m_142075_(player, hand, itemstack);
				// One roll in three succeeds because m_188503_(3) yields 0, 1 or 2; byte 7 is
				// broadcast on success and byte 6 on failure, and only the server rolls.
				if (this.f_19796_.m_188503_(3) == 0) {
					this.m_21828_(player);
					this.m_9236_().m_7605_(this, (byte) 7);
				} else {
					this.m_9236_().m_7605_(this, (byte) 6);
				}
			}
			return InteractionResult.m_19078_(this.m_9236_().f_46443_);
		} else if (this.m_21824_() && this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_() && this.m_21830_(player)) {
			this.m_142075_(player, hand, itemstack);
			this.m_5634_((float) 4);
			return InteractionResult.m_19078_(this.m_9236_().f_46443_);
		} else if (this.m_21824_() && this.m_6898_(itemstack) && this.m_5957_()) {
			this.m_142075_(player, hand, itemstack);
			this.m_27595_(player);
			return InteractionResult.m_19078_(this.m_9236_().f_46443_);
		} else if (!this.m_9236_().f_46443_) {
			player.m_20329_(this);
			return InteractionResult.m_19078_(this.m_9236_().f_46443_);
		}
		return super.m_6071_(player, hand);
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		return Ingredient.m_43927_(new ItemStack(Items.f_42591_)).test(stack);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked every tick after super, so touching ground re-enables both jumps.
		if (this.m_20096_()) {
			jumps = 0;
		}
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		FearlessFrogEntity retval = LegendaryModEntities.FEARLESS_FROG.get().m_20615_(serverWorld);
		// The new frog is finalized with MobSpawnType.BREEDING before being handed back.
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	@Override
	public boolean m_6063_() {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity entity = this;
		return false;
	}

	public LivingEntity m_6688_() {
		Entity passenger = this.m_146895_();
		// Only the first passenger counts, and only if it is a Player while m_21824_ holds; any
		// other case returns null, which m_7023_ treats as not ridden.
		if (passenger instanceof Player player && this.m_21824_()) {
			return player;
		}
		return null;
	}

	@Override
	protected void m_274498_(Player rider, Vec3 travel) {
		super.m_274498_(rider, travel);
		if (this.m_21824_()) {
			// Yaw comes from the rider unchanged and pitch is halved; m_19915_ takes yaw first,
			// hence f_82471_ before f_82470_.
			Vec2 rot = this.getRiddenRotation(rider);
			this.m_19915_(rot.f_82471_, rot.f_82470_);
			// Copying the new yaw into all three fields keeps them matching the heading just set.
			this.f_19859_ = this.f_20883_ = this.f_20885_ = this.m_146908_();
		}
		if (!this.m_21824_())
			return;
		// A pending charge is used up even when jumps is already 2, so a third charge in mid-air
		// is discarded rather than kept for landing.
		if (this.m_6109_() && this.playerJumpPendingScale > 0) {
			if (jumps == 0) {
				this.performJump(rider, travel);
				jumps = 1;
			} else if (jumps == 1) {
				this.performJump(rider, travel);
				jumps = 2;
			}
			this.playerJumpPendingScale = 0;
		}
	}

	protected Vec2 getRiddenRotation(LivingEntity rider) {
		// x carries half the rider's pitch and y the rider's yaw, so a pitch of 40 becomes 20.
		return new Vec2(rider.m_146909_() * 0.5F, rider.m_146908_());
	}

	@Override
	protected Vec3 m_274312_(Player rider, Vec3 travelVector) {
		// Sideways input is halved and backward input cut to a quarter: strafe 1 becomes 0.5,
		// forward -1 becomes -0.25, and vertical input is always 0.
		float strafe = rider.f_20900_ * 0.5F;
		float forward = rider.f_20902_;
		if (forward <= 0.0F) {
			forward *= 0.25F;
		}
		return new Vec3(strafe, 0, forward);
	}

	@Override
	protected float m_245547_(Player rider) {
		// Reads attribute f_22279_, which createAttributes sets to 0.15.
		return (float) this.m_21133_(Attributes.f_22279_);
	}

	@Override
	public void m_7023_(Vec3 travelVector) {
		// While ridden, rider input replaces the x and z of travelVector but its y is kept;
		// otherwise travelVector passes through unchanged.
		if (this.m_21824_() && this.m_6688_() instanceof Player player) {
			Vec3 input = this.m_274312_(player, travelVector);
			this.m_7910_(this.m_245547_(player));
			super.m_7023_(new Vec3(input.f_82479_, travelVector.f_82480_, input.f_82481_));
		} else {
			super.m_7023_(travelVector);
		}
	}

	@Override
	public boolean m_7132_() {
		// Follows m_21824_, the same condition m_6688_ and m_274498_ check.
		return this.m_21824_();
	}

	@Override
	public int m_245614_() {
		return 0;
	}

	@Override
	public void m_7199_(int scale) {
		m_5496_(SoundEvents.f_215695_, 1, 1);
	}

	@Override
	public void m_8012_() {
	}

	@Override
	public void m_7888_(int charge) {
		// Negative charge counts as 0. The arithmetic is float, so charge 0 gives 0.4, 45 gives
		// 0.4 + 0.4 * 45 / 90 = 0.6, 89 gives about 0.796, and 90 or more gives 1.
		if (charge < 0) {
			charge = 0;
		}
		if (charge >= 90) {
			this.playerJumpPendingScale = 1;
		} else {
			this.playerJumpPendingScale = 0.4F + 0.4F * charge / 90;
		}
	}

	protected void performJump(Player rider, Vec3 input) {
		// Vertical speed is replaced, not added: with f_22288_ at 1.2 and a scale of 0.6, y
		// velocity becomes 0.72, while x and z motion are kept.
		double jumpPower = this.m_21133_(Attributes.f_22288_) * this.playerJumpPendingScale;
		Vec3 motion = this.m_20184_();
		this.m_20334_(motion.f_82479_, jumpPower, motion.f_82481_);
		this.f_19812_ = true;
	}

	@Override
	public boolean m_142535_(float fallHeight, float multiplier, DamageSource source) {
		// Returns false without calling super and also sets f_19789_ to 0 on the first passenger.
		Entity rider = this.m_146895_();
		if (rider != null) {
			rider.f_19789_ = 0;
		}
		return false;
	}

	public static void init() {
		// A spawn position needs the block below it to be in BlockTags.f_184228_ and m_45524_(pos,
		// 0) to be above 8.
		SpawnPlacements.m_21754_(LegendaryModEntities.FEARLESS_FROG.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_184228_) && world.m_45524_(pos, 0) > 8));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob.m_21552_ defaults; performJump reads f_22288_ and m_245547_ reads
		// f_22279_.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.15);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22288_, 1.2);
		return builder;
	}
}
