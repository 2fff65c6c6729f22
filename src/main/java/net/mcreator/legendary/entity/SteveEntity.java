/*
 * Hostile boss mob whose behaviour is mostly handed to procedure classes at fixed points. The
 * procedures run after the initial spawn setup, after each base tick, before damage is applied
 * (where one can cancel the hit), after death and after this mob kills something. Seven synced
 * data values carry the mob's state to clients. They are written to and read back from the
 * entity's saved tag. A blue server boss bar is shown to players who can see the mob, and its fill
 * follows the health fraction.
 */
package net.mcreator.legendary.entity;

import javax.annotation.Nullable;

import net.mcreator.legendary.init.LegendaryModEntities;
import net.mcreator.legendary.procedures.SteveDangGaiShiTiShaSiLingGeShiTiProcedure;
import net.mcreator.legendary.procedures.SteveDangShiTiGengXinKeShiProcedure;
import net.mcreator.legendary.procedures.SteveDangShiTiShouShangShiProcedure;
import net.mcreator.legendary.procedures.SteveDangShiTiSiWangShiProcedure;
import net.mcreator.legendary.procedures.SteveShiTiChuShiShengChengShiProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class SteveEntity extends Monster {
	/**
	 * Each accessor is registered on this class, so values set in the defaults method are what a
	 * fresh mob starts with and what clients see.
	 */
	public static final EntityDataAccessor<Boolean> DATA_Totemed = SynchedEntityData.m_135353_(SteveEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_arrow = SynchedEntityData.m_135353_(SteveEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_pearl = SynchedEntityData.m_135353_(SteveEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_damage = SynchedEntityData.m_135353_(SteveEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_Steve = SynchedEntityData.m_135353_(SteveEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_ender = SynchedEntityData.m_135353_(SteveEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_DoHurt = SynchedEntityData.m_135353_(SteveEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Built once per instance from the display name at construction time; players are added and
	 * removed by the tracking overrides below.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.PROGRESS);

	public SteveEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LegendaryModEntities.STEVE.get(), world);
	}

	public SteveEntity(EntityType<SteveEntity> type, Level world) {
		super(type, world);
		// A step height of 2.3 lets the mob walk up two-block ledges without jumping, and the 1100
		// below is the experience it drops.
		m_274367_(2.3F);
		f_21364_ = 1100;
		m_21557_(false);
		// Marks the mob persistent, which together with the far-away override keeps it from
		// despawning.
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_Totemed, false);
		this.f_19804_.m_135372_(DATA_arrow, 20);
		this.f_19804_.m_135372_(DATA_pearl, 60);
		// Defaults: the two flags start false, the three other flags start true, and the counters
		// start at 20, 60 and -5; loading a save overwrites only keys present in the tag.
		this.f_19804_.m_135372_(DATA_damage, -5);
		this.f_19804_.m_135372_(DATA_Steve, true);
		this.f_19804_.m_135372_(DATA_ender, false);
		this.f_19804_.m_135372_(DATA_DoHurt, true);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Goals with lower numbers take precedence; melee attack keeps chasing even when the
		// target is out of sight because of the true flag.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.12, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Attack reach squared is own width squared plus target width, e.g. a 0.6-wide mob
				// against a 0.6-wide target gives 0.36 + 0.6 = 0.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		// The retaliation goal sits in the target selector, so it picks whoever hurt the mob while
		// the goals around it drive movement.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(3, new LeapAtTargetGoal(this, 0.46f));
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.45));
		this.f_21345_.m_25352_(5, new FloatGoal(this));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returning false means distance from players never removes this mob.
		return false;
	}

	@Override
	public double m_6049_() {
		return -0.35;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity entity = this;
		Entity sourceentity = damagesource.m_7639_();
		Entity immediatesourceentity = damagesource.m_7640_();
		// The hurt procedure runs before any damage is applied; when it returns false the hit is
		// dropped entirely, so no health loss or knockback happens.
		if (!SteveDangShiTiShouShangShiProcedure.execute(world, x, y, z, entity, sourceentity))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		// Death handling runs first so the procedure sees the mob already marked dead; the killer
		// passed on may be null.
		super.m_6667_(source);
		SteveDangShiTiSiWangShiProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, source.m_7639_());
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Vanilla spawn setup finishes before the procedure runs, and the parent's group data is
		// returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		SteveShiTiChuShiShengChengShiProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Keys are the accessor names prefixed with "Data", and the load method below must use the
		// same spellings.
		compound.m_128379_("DataTotemed", this.f_19804_.m_135370_(DATA_Totemed));
		compound.m_128405_("Dataarrow", this.f_19804_.m_135370_(DATA_arrow));
		compound.m_128405_("Datapearl", this.f_19804_.m_135370_(DATA_pearl));
		compound.m_128405_("Datadamage", this.f_19804_.m_135370_(DATA_damage));
		compound.m_128379_("DataSteve", this.f_19804_.m_135370_(DATA_Steve));
		compound.m_128379_("Dataender", this.f_19804_.m_135370_(DATA_ender));
		compound.m_128379_("DataDoHurt", this.f_19804_.m_135370_(DATA_DoHurt));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is restored only when its key exists, so tags missing a key keep the
		// defaults.
		if (compound.m_128441_("DataTotemed"))
			this.f_19804_.m_135381_(DATA_Totemed, compound.m_128471_("DataTotemed"));
		if (compound.m_128441_("Dataarrow"))
			this.f_19804_.m_135381_(DATA_arrow, compound.m_128451_("Dataarrow"));
		if (compound.m_128441_("Datapearl"))
			this.f_19804_.m_135381_(DATA_pearl, compound.m_128451_("Datapearl"));
		if (compound.m_128441_("Datadamage"))
			this.f_19804_.m_135381_(DATA_damage, compound.m_128451_("Datadamage"));
		if (compound.m_128441_("DataSteve"))
			this.f_19804_.m_135381_(DATA_Steve, compound.m_128471_("DataSteve"));
		if (compound.m_128441_("Dataender"))
			this.f_19804_.m_135381_(DATA_ender, compound.m_128471_("Dataender"));
		if (compound.m_128441_("DataDoHurt"))
			this.f_19804_.m_135381_(DATA_DoHurt, compound.m_128471_("DataDoHurt"));
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		// Called when this mob is credited with a kill; the procedure gets the victim first and
		// this mob second.
		SteveDangGaiShiTiShaSiLingGeShiTiProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entity, this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs every tick after the vanilla base tick, so the procedure sees the state updated for
		// this tick.
		SteveDangShiTiGengXinKeShiProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public boolean m_6072_() {
		// False keeps the mob from travelling through portals.
		return false;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// Every player who starts tracking the mob is added to the boss bar, and the next override
		// removes them when tracking stops.
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// Progress is current over maximum health, so 115 of 230 shows a half-full bar; it updates
		// only during the server AI step.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the standard mob attributes and overrides six of them; the 230 is the
		// maximum health the boss bar divides by.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.9);
		builder = builder.m_22268_(Attributes.f_22276_, 230);
		builder = builder.m_22268_(Attributes.f_22284_, 6);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		builder = builder.m_22268_(Attributes.f_22277_, 48);
		builder = builder.m_22268_(Attributes.f_22282_, 1);
		return builder;
	}
}
