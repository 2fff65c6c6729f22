// Stand-in for Minecraft's TamableAnimal (the host): an animal tamed by a player, its owner.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
	private UUID ownerUUID;
	private boolean tame;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean m_21824_() {
		return tame;
	}

	/**
	 * Only sets the flag; Minecraft also stores it in synced entity data and reassesses tame
	 * goals.
	 */
	public void m_7105_(boolean tame) {
		this.tame = tame;
	}

	/**
	 * No tame-animal advancement trigger fires here, unlike Minecraft.
	 */
	public void m_21828_(Player player) {
		m_7105_(true);
		m_21816_(player.m_20148_());
	}

	public UUID m_21805_() {
		return ownerUUID;
	}

	public void m_21816_(UUID ownerUUID) {
		this.ownerUUID = ownerUUID;
	}

	public LivingEntity m_269323_() {
		if (ownerUUID == null || m_9236_() == null)
			return null;
		for (Entity entity : m_9236_().entities)
			if (entity instanceof Player player && ownerUUID.equals(player.m_20148_()))
				return player;
		return null;
	}

	public boolean m_21830_(LivingEntity entity) {
		return entity != null && entity == m_269323_();
	}

	public boolean m_7757_(LivingEntity target, LivingEntity owner) {
		return true;
	}

	public boolean m_7307_(Entity other) {
		if (tame) {
			LivingEntity owner = m_269323_();
			if (other == owner)
				return true;
			if (owner != null)
				return owner.m_7307_(other);
		}
		return super.m_7307_(other);
	}

	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (ownerUUID != null)
			tag.m_128362_("Owner", ownerUUID);
	}

	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128441_("Owner")) {
			m_21816_(tag.m_128342_("Owner"));
			m_7105_(true);
		}
	}
}
