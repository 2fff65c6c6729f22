/*
 * Defines a tameable beetle that a player can ride, with a charged jump that either dashes or
 * starts a glide. Right-clicking with the food item tries to tame it, heals it, or puts it in love
 * mode; any other right-click on the server makes the player mount it. A charge from the jump
 * contract is stored in playerJumpPendingScale and used up on the next ridden-travel call. That
 * call either dashes along the rider's look vector or, when the beetle is airborne and not against
 * a wall, sets isGliding. Each tick then drives the glide or slows the fall. The static helpers
 * supply the spawn rule and the attributes that the movement code reads.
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
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.Spider;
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

public class BrilliantBeetleEntity extends TamableAnimal implements PlayerRideableJumping {

    // --- JUMP/GLIDE MECHANICS ---
    protected float playerJumpPendingScale = 0.0F;
    /**
     * Set only by the ridden-travel code when a charged jump is released in mid-air. The tick
     * clears it on the ground and whenever there is no controlling rider, so a glide never
     * outlasts either. While it is set, m_245614_ reports Integer.MAX_VALUE.
     */
    private boolean isGliding = false;

    // --- CONSTRUCTORS ---
    public BrilliantBeetleEntity(PlayMessages.SpawnEntity packet, Level world) {
        // Network spawn path: ignores the packet and builds the entity from the registered type,
        // so both constructors share the same setup.
        this(LegendaryModEntities.BRILLIANT_BEETLE.get(), world);
    }

    public BrilliantBeetleEntity(EntityType<BrilliantBeetleEntity> type, Level world) {
        super(type, world);
        this.m_274367_(1.1F); // step height
        this.f_21364_ = 3;    // xpReward
        this.m_21557_(false); // setNoAI
    }

    // --- MOB SPAWNING PACKET ---
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    // --- AI GOALS & TARGETING ---
    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Wander behavior
        this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1.0));

        // Melee attack
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // Reach is this mob's m_20205_ squared plus the target's m_20205_. With 1.0 and
                // 0.6 the reach is 1.6.
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }
        });

        this.f_21345_.m_25352_(3, new BreedGoal(this, 1.0));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 0.8));
        this.f_21346_.m_25352_(5, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(6, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(7, new HurtByTargetGoal(this).m_26044_());
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(9, new FloatGoal(this));
        // Spider targeting ignores line of sight and reachability, because both flags are false.
        this.f_21346_.m_25352_(10, new NearestAttackableTargetGoal(this, Spider.class, false, false));
        // Tempting uses Items.f_42591_, while m_6898_ tests Items.f_42588_, so the lure item and
        // the taming/breeding item are separate constants.
        this.f_21345_.m_25352_(11, new TemptGoal(this, 1.0, Ingredient.m_43929_(Items.f_42591_), false));
    }

    // --- TEAM HANDLING ---
    @Override
    public boolean m_7757_(LivingEntity target, LivingEntity owner) {
        // A tamed-animal target is valid unless it is tamed and its m_269323_ is this owner. A
        // player versus a player defers to m_7099_. Every other case is allowed.
        if (target instanceof TamableAnimal tamed) {
            return !tamed.m_21824_() || tamed.m_269323_() != owner;
        } else if (target instanceof Player && owner instanceof Player) {
            return ((Player)owner).m_7099_((Player)target);
        } else {
            return true;
        }
    }

    // --- SOUNDS & STATUS ---
    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    public SoundEvent m_7515_() {
        // Each sound is looked up in the Forge registry by name on every call, and the lookup
        // result is returned unchanged.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient"));
    }

    public void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(
                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.step")), 0.15F, 1.0F
        );
    }

    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.hurt"));
    }

    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.death"));
    }

    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        // Damage of this single type is refused before super runs, so it never reaches health or
        // hurt handling.
        if (damagesource.m_276093_(DamageTypes.f_268671_))
            return false;
        return super.m_6469_(damagesource, amount);
    }

    // ===== Player interaction / taming / breeding =====
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Branch order matters: taming for the untamed, then healing, then love mode, then
        // mounting. The same food item can only reach one branch per click.
        ItemStack itemStack = player.m_21120_(hand);

        // Taming with the food item (1 in 3 chance)
        if (!m_21824_() && m_6898_(itemStack)) {
            if (!m_9236_().f_46443_) {
                m_142075_(player, hand, itemStack);
                // Taming succeeds one time in three and calls m_21828_ with the player. Entity
                // event 7 is sent on success and 6 on failure, and the item is consumed either
                // way.
                if (this.f_19796_.m_188503_(3) == 0) {
                    this.m_21828_(player);
                    this.m_9236_().m_7605_(this, (byte)7);
                } else {
                    this.m_9236_().m_7605_(this, (byte)6);
                }
            }
            return InteractionResult.m_19078_(m_9236_().f_46443_);
        }

        // Heal with the food item
        if (m_21824_() && m_6898_(itemStack) && m_21223_() < m_21233_() && this.m_21830_(player)) {
            m_142075_(player, hand, itemStack);
            m_5634_(4.0F);
            return InteractionResult.m_19078_(m_9236_().f_46443_);
        }

        // Feed the food item to put it in love mode
        if (m_21824_() && m_6898_(itemStack) && this.m_5957_()) {
            m_142075_(player, hand, itemStack);
            m_27595_(player);
            return InteractionResult.m_19078_(m_9236_().f_46443_);
        }

        // Fallback: start riding
        if (!m_9236_().f_46443_) {
            player.m_20329_(this);
            return InteractionResult.m_19078_(m_9236_().f_46443_);
        }

        return super.m_6071_(player, hand);
    }

    public boolean m_6898_(ItemStack stack) {
        // A fresh ItemStack is built on each call just to test the held stack against one item.
        return Ingredient.m_43927_(new ItemStack(Items.f_42588_)).test(stack);
    }

    // ===== Tick: glide modifiers =====
    @Override
    public void m_8119_() {
        super.m_8119_();

        // The glide state is dropped on the ground and without a controlling rider, before any
        // velocity is applied this tick.
        if (this.m_20096_()) {
            isGliding = false;
        }

        if (m_6688_() == null) {
            isGliding = false;
        }

        if (isGliding) {
            LivingEntity rider = m_6688_();
            if (rider instanceof Player player) {
                Vec3 look = player.m_20154_().m_82541_();
                double glideSpeed = 0.8;

                // The base descent is -0.0325, blended toward -0.3 as pitch rises from 0 to 90. At
                // pitch 45, t is 0.5 and fallSpeed is -0.0325 + (-0.2675 × 0.5) = -0.16625.
                // Horizontal speed is the normalized look × 0.8 regardless of pitch.
                double fallSpeed = -0.0325;
                float pitch = player.m_146909_();
                if (pitch > 0.0F) {
                    double maxFall = -0.3;
                    float t = pitch / 90.0F;
                    fallSpeed += (maxFall - fallSpeed) * t;
                }

                this.m_20334_(look.f_82479_ * glideSpeed, fallSpeed, look.f_82481_ * glideSpeed);
            }
        } else if (!this.m_20096_() && this.m_20184_().f_82480_ < 0.0) {
            LivingEntity rider = m_6688_();
            // The scale is 0.5 with no player rider or at pitch 0 or below. A positive pitch gives
            // 0.8 + 0.2·t, so pitch 45 gives 0.9 and pitch 90 leaves the fall unchanged.
            float scale = 0.5F;
            if (rider instanceof Player player) {
                float pitch = player.m_146909_();
                if (pitch > 0.0F) {
                    float t = pitch / 90.0F;
                    scale = 0.8F + (1.0F - 0.8F) * t;
                }
            }
            Vec3 currentMovement = this.m_20184_();
            Vec3 scaledMovement = this.m_20184_().m_82490_(scale);
            this.m_20334_(currentMovement.f_82479_, scaledMovement.f_82480_, currentMovement.f_82481_);
        }
    }

    // ===== Breeding =====
    public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
        // The offspring is a fresh instance of the registered type, run through m_6518_ with
        // BREEDING. Nothing is copied from either parent.
        BrilliantBeetleEntity retval = LegendaryModEntities.BRILLIANT_BEETLE.get().m_20615_(serverWorld);
        retval.m_6518_(
                serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null
        );
        return retval;
    }

    // ===== Riding offsets =====
    @Override
    public double m_6048_() {
        // Lowers the rider attachment by 0.29 relative to the inherited value.
        return super.m_6048_() + -0.29;
    }

    public LivingEntity m_6688_() {
        Entity passenger = this.m_146895_();
        // Only a player passenger on a tamed beetle counts as controlling. Otherwise null is
        // returned, which also ends any glide in the tick.
        return passenger instanceof Player player && this.m_21824_() ? player : null;
    }

    // ===== Controlled movement + jump/glide input =====
    protected void m_274498_(Player rider, Vec3 travel) {
        super.m_274498_(rider, travel);

        // The beetle's rotation follows the rider: half the rider's m_146909_ and the rider's
        // m_146908_. The resulting yaw is copied into three more fields so head and body don't lag
        // behind.
        if (this.m_21824_()) {
            Vec2 rot = this.getRiddenRotation(rider);
            this.m_19915_(rot.f_82471_, rot.f_82470_);
            float yRot = this.m_146908_();
            this.f_20885_ = yRot;
            this.f_20883_ = yRot;
            this.f_19859_ = yRot;
        }

        if (!this.m_21824_()) {
            return;
        }

        // A pending charge is spent exactly once. performJump reads it before it is reset to 0, so
        // the reset must stay after the jump call.
        if (this.m_6109_() && this.playerJumpPendingScale > 0.0F) {
            if (this.isTouchingWall() || this.m_20096_()) {
                this.performJump(rider, travel);
            } else {
                isGliding = true;
            }
            this.playerJumpPendingScale = 0.0F;
        }
    }

    private boolean isTouchingWall() {
        Vec3 position = this.m_20182_();
        double expand = 0.05;

        // Each of the four checks shifts the bounding box 0.05 along ±X or ±Z. Any of them failing
        // the m_45756_ test counts as touching a wall, which lets a jump launch from a wall as if
        // from the ground.
        return !this.m_9236_().m_45756_(this, this.m_20191_().m_82363_(expand, 0, 0)) ||
                !this.m_9236_().m_45756_(this, this.m_20191_().m_82363_(-expand, 0, 0)) ||
                !this.m_9236_().m_45756_(this, this.m_20191_().m_82363_(0, 0, expand)) ||
                !this.m_9236_().m_45756_(this, this.m_20191_().m_82363_(0, 0, -expand));
    }

    protected Vec2 getRiddenRotation(LivingEntity rider) {
        // Only half of the rider's m_146909_ value is passed on, so the beetle tilts half as much
        // as the rider looks up or down.
        return new Vec2(rider.m_146909_() * 0.5F, rider.m_146908_());
    }

    protected Vec3 m_274312_(Player rider, Vec3 travelVector) {
        float strafe = rider.f_20900_ * 0.5F;
        float forward = rider.f_20902_;
        // Strafing is halved, and backward input is cut to a quarter: forward -1 becomes -0.25.
        if (forward <= 0.0F) forward *= 0.25F;
        return new Vec3(strafe, 0.0, forward);
    }

    protected float m_245547_(Player rider) {
        return (float)this.m_21133_(Attributes.f_22279_);
    }

    public void m_7023_(Vec3 travelVector) {
        if (this.m_21824_() && this.m_6688_() instanceof Player player) {
            Vec3 input = this.m_274312_(player, travelVector);
            float speed = this.m_245547_(player);
            this.m_7910_(speed);
            // The rider's input replaces the horizontal travel components, while the original
            // vertical component is kept. Speed comes from the f_22279_ attribute, 0.2 by default.
            super.m_7023_(new Vec3(input.f_82479_, travelVector.f_82480_, input.f_82481_));
        } else {
            super.m_7023_(travelVector);
        }
    }

    public boolean m_7132_() {
        return this.m_21824_();
    }

    // ===== PlayerRideableJumping contract =====
    public int m_245614_() {
        // Integer.MAX_VALUE while gliding, otherwise 0.
        return isGliding ? Integer.MAX_VALUE : 0;
    }

    public void m_7199_(int scale) {
        this.m_5496_(SoundEvents.f_12432_, 1.0F, 1.0F);
    }

    public void m_8012_() {
    }

    public void m_7888_(int charge) {
        // Negative charges are clamped to 0. Below 90 the scale runs linearly from 0.4 to about
        // 0.796, and 90 or more snaps it to 1.0. For example, a charge of 45 gives 0.6.
        if (charge < 0) charge = 0;

        if (charge >= 90) {
            this.playerJumpPendingScale = 1.0F;
        } else {
            this.playerJumpPendingScale = 0.4F + 0.4F * (float)charge / 90.0F;
        }
    }

    // ===== jump execution =====
    protected void performJump(Player rider, Vec3 input) {
        Vec3 look = rider.m_20154_();
        // The dash follows the normalized look vector, so a steep downward look dashes downward.
        // With the default f_22288_ of 1.25 and a charge of 45, the velocity magnitude is 1.25 ×
        // 0.6 = 0.75.
        double jumpPower = this.m_21133_(Attributes.f_22288_) * this.playerJumpPendingScale;

        Vec3 facing = new Vec3(look.f_82479_, look.f_82480_, look.f_82481_).m_82541_();
        Vec3 dash = facing.m_82490_(jumpPower);
        this.m_20334_(dash.f_82479_, dash.f_82480_, dash.f_82481_);

        this.f_19812_ = true;
    }

    public boolean m_142535_(float fallHeight, float multiplier, DamageSource source) {
        Entity rider = this.m_146895_();
        if (rider != null) {
            // Resets the passenger's f_19789_ and returns false, so landing hurts neither the
            // beetle nor its rider.
            rider.f_19789_ = 0.0F;
        }
        return false;
    }

    // ===== REGISTRATION-TIME HELPERS =====
    public static void init() {
        SpawnPlacements.m_21754_(
                LegendaryModEntities.BRILLIANT_BEETLE.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> {
                    // Spawning needs the block below to be in the given tag and m_45524_ at the
                    // position to exceed 8.
                    return world.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_184228_) && world.m_45524_(pos, 0) > 8;
                });
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        // Of these defaults, the movement code reads f_22279_ (ridden speed, 0.2) and f_22288_
        // (jump power, 1.25).
        builder = builder.m_22268_(Attributes.f_22279_, 0.2);
        builder = builder.m_22268_(Attributes.f_22276_, 20.0);
        builder = builder.m_22268_(Attributes.f_22284_, 5.0);
        builder = builder.m_22268_(Attributes.f_22281_, 4.0);
        builder = builder.m_22268_(Attributes.f_22277_, 16.0);
        builder = builder.m_22268_(Attributes.f_22278_, 0.2);
        builder = builder.m_22268_(Attributes.f_22288_, 1.25);
        return builder;
    }
}
