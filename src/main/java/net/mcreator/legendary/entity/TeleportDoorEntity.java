/*
 * Defines an entity whose tick behaviour and damage handling are handed to two procedures. Three
 * synced values hold an owner string, a time and a type number; they start from fixed values, are
 * saved to the entity's tag and read back from it. It is not removed for distance from players.
 */
package net.mcreator.legendary.entity;

import net.mcreator.legendary.init.LegendaryModEntities;
import net.mcreator.legendary.procedures.TeleportDoorDangShiTiGengXinKeShiProcedure;
import net.mcreator.legendary.procedures.TeleportDoorDangShiTiShouShangShiProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class TeleportDoorEntity extends Monster {
	/**
	 * Stored as a string; it is saved under DataOwner and restored only when that key exists.
	 */
	public static final EntityDataAccessor<String> DATA_Owner = SynchedEntityData.m_135353_(TeleportDoorEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Starts at 60 and, like the other two values, is synced so both sides see the same number.
	 */
	public static final EntityDataAccessor<Integer> DATA_EntityTime = SynchedEntityData.m_135353_(TeleportDoorEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * An integer starting at 1, saved under DataEntityType.
	 */
	public static final EntityDataAccessor<Integer> DATA_EntityType = SynchedEntityData.m_135353_(TeleportDoorEntity.class, EntityDataSerializers.f_135028_);

	public TeleportDoorEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is not read; the entity is built from the registered TELEPORT_DOOR type.
		this(LegendaryModEntities.TELEPORT_DOOR.get(), world);
	}

	public TeleportDoorEntity(EntityType<TeleportDoorEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		// Starting values for the three synced fields; m_7378_ replaces them only when the saved
		// tag has the matching keys.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_Owner, "");
		this.f_19804_.m_135372_(DATA_EntityTime, 60);
		this.f_19804_.m_135372_(DATA_EntityType, 1);
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// When the procedure answers false the hit is refused outright and super never runs, so no
		// damage is taken; otherwise normal damage handling applies.
		if (!TeleportDoorDangShiTiShouShangShiProcedure.execute())
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Key names here must match those read in m_7378_ or the value resets to its default on
		// reload.
		compound.m_128359_("DataOwner", this.f_19804_.m_135370_(DATA_Owner));
		compound.m_128405_("DataEntityTime", this.f_19804_.m_135370_(DATA_EntityTime));
		compound.m_128405_("DataEntityType", this.f_19804_.m_135370_(DATA_EntityType));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is restored only when its key exists, so a missing key leaves the m_8097_
		// default in place.
		if (compound.m_128441_("DataOwner"))
			this.f_19804_.m_135381_(DATA_Owner, compound.m_128461_("DataOwner"));
		if (compound.m_128441_("DataEntityTime"))
			this.f_19804_.m_135381_(DATA_EntityTime, compound.m_128451_("DataEntityTime"));
		if (compound.m_128441_("DataEntityType"))
			this.f_19804_.m_135381_(DATA_EntityType, compound.m_128451_("DataEntityType"));
	}

	@Override
	public void m_6075_() {
		// Normal entity ticking runs first, then the procedure gets the level, the entity's
		// coordinates and the entity itself every tick.
		super.m_6075_();
		TeleportDoorDangShiTiGengXinKeShiProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Exactly the same five values as ObsidianPlaceEntity: 0, 10, 0, 0 and 16.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
