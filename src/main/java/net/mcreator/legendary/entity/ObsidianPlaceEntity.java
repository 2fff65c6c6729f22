/*
 * Defines a short-lived entity that hurts living things touching it. Three synced values hold the
 * owner's id string, a tick countdown and extra damage, and they are saved to and restored from
 * the entity's tag. Each tick counts the timer down; on the side where m_5776_ is false it also
 * looks up the owner among the level's players and hurts each entity in its box once, remembering
 * each one in hurtEntities.
 */
package net.mcreator.legendary.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import net.mcreator.legendary.init.LegendaryModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class ObsidianPlaceEntity extends Monster {
	/**
	 * Compared against each entity's m_20149_ string, so it must hold the owner's id in that same
	 * string form to spare the owner and credit the damage.
	 */
	public static final EntityDataAccessor<String> DATA_Owner = SynchedEntityData.m_135353_(ObsidianPlaceEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Read and lowered every tick by m_6075_ and saved under DataEntityTime, so a reloaded entity
	 * resumes with the ticks it had left.
	 */
	public static final EntityDataAccessor<Integer> DATA_EntityTime = SynchedEntityData.m_135353_(ObsidianPlaceEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Added to the fixed 15 on each hit: the starting 0 gives 15 damage, a value of 5 gives 20.
	 */
	public static final EntityDataAccessor<Integer> DATA_Damage = SynchedEntityData.m_135353_(ObsidianPlaceEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Each entity is hurt at most once by one spike.
	 */
	private final Set<UUID> hurtEntities = new HashSet<>();

	/**
	 * The packet is not read; the entity is built from the registered OBSIDIAN_PLACE type.
	 */
	public ObsidianPlaceEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LegendaryModEntities.OBSIDIAN_PLACE.get(), world);
	}

	public ObsidianPlaceEntity(EntityType<ObsidianPlaceEntity> type, Level world) {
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
		// Starting values for the three synced fields; m_7378_ overwrites them only with keys
		// present in a saved tag.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_Owner, "niganmahahaaiyou");
		this.f_19804_.m_135372_(DATA_EntityTime, 20);
		this.f_19804_.m_135372_(DATA_Damage, 0);
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// These key names must match the ones read back in m_7378_, or saved values are lost on
		// reload.
		compound.m_128359_("DataOwner", this.f_19804_.m_135370_(DATA_Owner));
		compound.m_128405_("DataEntityTime", this.f_19804_.m_135370_(DATA_EntityTime));
		compound.m_128405_("DataDamage", this.f_19804_.m_135370_(DATA_Damage));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is restored only when its key is in the tag, so a missing key leaves the
		// default from m_8097_.
		if (compound.m_128441_("DataOwner"))
			this.f_19804_.m_135381_(DATA_Owner, compound.m_128461_("DataOwner"));
		if (compound.m_128441_("DataEntityTime"))
			this.f_19804_.m_135381_(DATA_EntityTime, compound.m_128451_("DataEntityTime"));
		if (compound.m_128441_("DataDamage"))
			this.f_19804_.m_135381_(DATA_Damage, compound.m_128451_("DataDamage"));
	}

	/**
	 * Counts its time down like the teleport door and is removed once it goes below 0. Every
	 * living entity but its owner that touches it is hurt once, for 15 plus DATA_Damage, credited
	 * to the owning player when it is in the level.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		int time = this.f_19804_.m_135370_(DATA_EntityTime);
		// The countdown runs on both sides, but removal only where m_5776_ is false: starting at
		// 20 it reaches -1 after 21 ticks, and the 22nd tick removes it.
		if (time >= 0)
			this.f_19804_.m_135381_(DATA_EntityTime, time - 1);
		else if (!this.m_9236_().m_5776_())
			this.m_146870_();
		// Everything below runs only where m_5776_ is false, so damage and the hurtEntities set
		// are handled on that side alone.
		if (this.m_9236_().m_5776_())
			return;
		String owner = this.f_19804_.m_135370_(DATA_Owner);
		// Scans the level's players for one whose id string equals owner; null when that player is
		// not in this level, and the damage source is then built from this entity instead.
		Player ownerPlayer = this.m_9236_().m_6907_().stream().filter(p -> p.m_20149_().equals(owner)).findFirst().orElse(null);
		// Candidates are living entities inside this entity's bounding box, leaving out other
		// ObsidianPlaceEntity instances and the owner by id string.
		for (LivingEntity target : this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_(), e -> !(e instanceof ObsidianPlaceEntity) && !e.m_20149_().equals(owner))) {
			// add returns false for a UUID already in the set, so an entity standing in the box
			// for many ticks is hurt only on the first.
			if (hurtEntities.add(target.m_20148_()))
				target.m_6469_(ownerPlayer != null ? this.m_269291_().m_269075_(ownerPlayer) : this.m_269291_().m_269333_(this), 15 + this.f_19804_.m_135370_(DATA_Damage));
		}
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
