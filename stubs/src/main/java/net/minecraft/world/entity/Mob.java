// Stand-in for Minecraft's Mob (the host): only what the legendary mod calls, plus goals, target, navigation and drop chances.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	public int f_21364_;
	protected PathNavigation f_21344_;
	private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
	private LivingEntity target;
	private boolean persistenceRequired, noAi;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		// Always a plain PathNavigation; Minecraft calls the overridable createNavigation here.
		f_21344_ = new PathNavigation(this, level);
		if (level != null && !level.f_46443_)
			m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		// Follow range gets its 32 default; Minecraft's mob attributes set 16.
		return LivingEntity.m_21183_().m_22266_(Attributes.f_22277_).m_22266_(Attributes.f_22282_);
	}

	public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
		// Only requires non-air below; Minecraft accepts spawner spawns and asks the block below
		// whether the type may spawn on it.
		return !level.m_8055_(pos.m_7495_()).m_60795_();
	}

	protected void m_8099_() {
	}

	/**
	 * Skips Minecraft's random follow-range bonus and left-handed roll.
	 */
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnData, CompoundTag tag) {
		return spawnData;
	}

	public void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
	}

	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	public PathNavigation m_21573_() {
		return f_21344_;
	}

	public void m_21530_() {
		persistenceRequired = true;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public boolean m_21515_() {
		return super.m_21515_() && !noAi;
	}

	public void m_21409_(EquipmentSlot slot, float chance) {
		dropChances.put(slot, chance);
	}

	public float m_21519_(EquipmentSlot slot) {
		return dropChances.getOrDefault(slot, 0.085F);
	}

	/**
	 * Ignores looting and Curse of Vanishing, and doesn't randomize damage, unlike Minecraft.
	 */
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack stack = m_6844_(slot);
			if (!stack.m_41619_() && (m_21519_(slot) > 1.0F || recentlyHit && f_19796_.m_188501_() < m_21519_(slot))) {
				m_9236_().m_7967_(new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stack));
				m_8061_(slot, ItemStack.f_41583_);
			}
		}
	}

	public int m_213860_() {
		int reward = f_21364_;
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (reward > 0 && !m_6844_(slot).m_41619_() && m_21519_(slot) <= 1.0F)
				reward += 1 + f_19796_.m_188503_(3);
		return reward;
	}

	protected SoundEvent m_7515_() {
		return null;
	}

	/**
	 * Goals, navigation and controls never tick here, unlike Minecraft's server AI step.
	 */
	protected final void m_6140_() {
		m_8024_();
	}

	protected void m_8024_() {
	}

	public void m_21391_(Entity entity, float maxYRotIncrease, float maxXRotIncrease) {
		double dx = entity.m_20185_() - m_20185_(), dz = entity.m_20189_() - m_20189_();
		double targetEyeY = entity instanceof LivingEntity ? entity.m_20188_() : entity.m_20186_() + entity.m_20206_() / 2.0;
		double dy = targetEyeY - m_20188_();
		float yRot = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
		float xRot = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI);
		m_146926_(rotlerp(m_146909_(), xRot, maxXRotIncrease));
		m_146922_(rotlerp(m_146908_(), yRot, maxYRotIncrease));
	}

	private static float rotlerp(float from, float to, float maxDelta) {
		return from + Math.max(-maxDelta, Math.min(maxDelta, wrapDegrees(to - from)));
	}

	/**
	 * Drop chances aren't saved or loaded, unlike Minecraft.
	 */
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("PersistenceRequired", persistenceRequired);
		tag.m_128379_("NoAI", noAi);
		tag.m_128365_("HandItems", stacks(EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND));
		tag.m_128365_("ArmorItems", stacks(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD));
	}

	private ListTag stacks(EquipmentSlot... slots) {
		ListTag list = new ListTag();
		for (EquipmentSlot slot : slots)
			list.add(m_6844_(slot).m_41739_(new CompoundTag()));
		return list;
	}

	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		persistenceRequired = tag.m_128471_("PersistenceRequired");
		noAi = tag.m_128471_("NoAI");
		readStacks(tag.m_128437_("HandItems", 10), EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND);
		readStacks(tag.m_128437_("ArmorItems", 10), EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD);
	}

	private void readStacks(ListTag list, EquipmentSlot... slots) {
		for (int i = 0; i < slots.length && i < list.size(); i++)
			m_8061_(slots[i], ItemStack.m_41712_(list.m_128728_(i)));
	}
}
