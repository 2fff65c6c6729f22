/*
 * Defines a hostile mob that targets players and attacks both in melee and with
 * BlastFungusProjectileEntity shots. It drops damage whose m_7640_ source is a thrown potion or
 * effect cloud. Each shot calls startAttackAnimation, which sets attackAnimationTick to 10 and
 * broadcasts entity event 4. m_7822_ sets the same counter on clients, and m_8107_ counts it down
 * for getAttackAnimationTick. Its size is scaled by 1.2, and it spawns only off peaceful
 * difficulty.
 */
package net.mcreator.legendary.entity;

import net.mcreator.legendary.init.LegendaryModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class SporebackEntity extends Monster implements RangedAttackMob {
	/**
	 * Ticks left in the attack animation, 10 at start, kept in step between server and client
	 * through entity event 4.
	 */
	private int attackAnimationTick;

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public SporebackEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LegendaryModEntities.SPOREBACK.get(), world);
	}

	public SporebackEntity(EntityType<SporebackEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 30;
		m_21557_(false);
		this.m_6210_();
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1.0));
		// Melee reach is this mob's m_20205_ squared plus the target's.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
		// Shares priority 1 with the stroll goal, moves at 1.25, fires every 20 ticks and uses
		// range 10. m_8045_ re-runs m_8036_, so the goal keeps going only while its start
		// condition still holds.
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25, 20, (float) 10) {
			@Override
			public boolean m_8045_() {
				return this.m_8036_();
			}
		});
	}

	public int getAttackAnimationTick() {
		return attackAnimationTick;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (attackAnimationTick > 0)
			attackAnimationTick--;
	}

	@Override
	public void m_7822_(byte id) {
		// Event 4 is the one startAttackAnimation sends; other ids go to the superclass.
		if (id == 4) {
			attackAnimationTick = 10;
		} else {
			super.m_7822_(id);
		}
	}

	public void startAttackAnimation() {
		this.attackAnimationTick = 10;
		this.m_9236_().m_7605_(this, (byte) 4);
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.piglin.ambient"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Footsteps play at volume 0.15 and pitch 1.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.piglin.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.piglin_brute.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.piglin.death"));
	}

	// Immune to thrown potions and lingering effect clouds
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Returning false drops the hit before the superclass sees it; damage from other direct
		// sources passes through unchanged.
		if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud)
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6504_(LivingEntity target, float power) {
		BlastFungusProjectileEntity projectile = new BlastFungusProjectileEntity(this.m_9236_(), this);

		// Aims 1.1 below the target's m_20186_ plus m_20192_. The vertical aim is raised 0.2 per
		// block of horizontal distance to arc the shot: dx 6 and dz 8 give distance 10 and add 2.0
		// to dy. The shot uses speed 1.6 and inaccuracy 12.
		double targetY = target.m_20186_() + target.m_20192_() - 1.1;
		double dx = target.m_20185_() - this.m_20185_();
		double dz = target.m_20189_() - this.m_20189_();
		double dy = targetY - projectile.m_20186_();
		double horizontalDist = Math.sqrt(dx * dx + dz * dz);

		projectile.m_6686_(dx, dy + horizontalDist * 0.2f, dz, 1.6F, (float) (12));

		this.m_9236_().m_7967_(projectile);
		startAttackAnimation();

	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Each pose's size from the superclass is scaled by 1.2.
		return super.m_6972_(pose).m_20388_(1.2f);
	}

	public static void init() {
		// Peaceful difficulty is refused first, then both the Monster and Mob placement checks
		// must pass.
		SpawnPlacements.m_21754_(LegendaryModEntities.SPOREBACK.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL
						&& Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Base values: speed 0.25, health-style value 30 and attack-style value 5 under the listed
		// attribute keys, with no extras beyond these five.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
