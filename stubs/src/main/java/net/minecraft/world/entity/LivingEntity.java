// Stand-in for Minecraft's LivingEntity (the host): only what the legendary mod calls, plus the living entity's plain state.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	public final Map<MobEffect, MobEffectInstance> f_20945_ = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final AttributeMap attributes;
	private final Brain<?> brain = new Brain<>();
	public float f_20883_, f_20885_;
	public float f_20900_, f_20901_, f_20902_;
	public boolean f_20890_;
	public int f_20919_;
	public ItemStack f_20935_ = ItemStack.f_41583_;
	public int f_20936_;
	private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
	public boolean f_20911_;
	public InteractionHand f_20912_;
	private float health;
	protected float f_20898_;
	private float speed;
	protected boolean fallFlying;
	private boolean skipDropExperience;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public void m_5634_(float amount) {
		if (health > 0.0F)
			m_21153_(health + amount);
	}

	public boolean m_21224_() {
		return health <= 0.0F;
	}

	public boolean m_6084_() {
		return !m_213877_() && health > 0.0F;
	}

	/**
	 * Applies the raw amount after the hurt cooldown and Forge events. Unlike Minecraft, there is
	 * no armour, enchantment, absorption or knockback handling.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().f_46443_ || m_21224_())
			return false;
		boolean cooldown = f_19802_ > 10;
		if (cooldown && amount <= f_20898_)
			return false;
		float dealt = cooldown ? amount - f_20898_ : amount;
		f_20898_ = amount;
		if (!cooldown)
			f_19802_ = 20;
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, dealt);
		if (MinecraftForge.EVENT_BUS.post(hurt))
			return false;
		LivingDamageEvent damage = new LivingDamageEvent(this, source, dealt);
		if (MinecraftForge.EVENT_BUS.post(damage))
			return false;
		f_19864_ = true;
		if (dealt > 0.0F)
			m_21153_(health - dealt);
		SoundEvent sound = m_21224_() ? m_5592_() : m_7975_(source);
		if (sound != null)
			m_5496_(sound, 1.0F, 1.0F);
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	/**
	 * Unlike Minecraft with Forge, no living-death event is posted, so death cannot be cancelled
	 * here.
	 */
	public void m_6667_(DamageSource source) {
		if (m_213877_() || f_20890_)
			return;
		f_20890_ = true;
		m_20124_(Pose.DYING);
		Entity killer = source.m_7639_();
		if (killer != null)
			killer.m_5993_(this, 0, source);
		if (!m_9236_().f_46443_) {
			m_7472_(source, 0, killer instanceof Player);
			if (!skipDropExperience && killer instanceof Player && m_213860_() > 0)
				m_9236_().m_7967_(new ExperienceOrb(m_9236_(), m_20185_(), m_20186_(), m_20189_(), m_213860_()));
		}
	}

	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
	}

	public int m_213860_() {
		return 0;
	}

	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		super.m_142535_(fallDistance, multiplier, source);
		int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
		if (damage <= 0)
			return false;
		m_6469_(source, damage);
		return true;
	}

	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	protected SoundEvent m_5592_() {
		return null;
	}

	public void m_8119_() {
		super.m_8119_();
		if (m_6117_()) {
			f_20935_.m_41720_().m_5929_(m_9236_(), this, f_20935_, f_20936_);
			if (m_6117_() && --f_20936_ <= 0 && !m_9236_().f_46443_) {
				ItemStack result = f_20935_.m_41720_().m_5922_(f_20935_, m_9236_(), this);
				m_21008_(usedItemHand, result);
				f_20935_ = ItemStack.f_41583_;
			}
		}
		m_8107_();
	}

	public void m_6075_() {
		super.m_6075_();
		if (f_19802_ > 0)
			f_19802_--;
		for (MobEffectInstance effect : List.copyOf(f_20945_.values())) {
			if (!effect.tickDown()) {
				f_20945_.remove(effect.m_19544_());
				effect.m_19544_().m_6386_(this, attributes, effect.m_19564_());
			}
		}
		if (m_21224_() && ++f_20919_ >= 20 && !m_213877_() && !(this instanceof Player))
			m_146870_();
	}

	public void m_8107_() {
		if (m_21224_())
			return;
		if (m_21515_())
			m_6140_();
		Vec3 input = new Vec3(f_20900_, f_20901_, f_20902_);
		if (m_6688_() instanceof Player player)
			travelRidden(player, input);
		else
			m_7023_(input);
		if (!m_9236_().f_46443_)
			for (Entity other : m_9236_().m_6443_(Entity.class, m_20191_(), e -> e != this && e.m_6094_()))
				other.m_7334_(this);
	}

	public boolean m_6094_() {
		return m_6084_();
	}

	protected void m_6140_() {
	}

	private void travelRidden(Player rider, Vec3 input) {
		Vec3 ridden = m_274312_(rider, input);
		m_274498_(rider, ridden);
		if (m_6109_()) {
			m_7910_(m_245547_(rider));
			m_7023_(ridden);
		} else {
			m_20256_(Vec3.f_82478_);
		}
	}

	/**
	 * Applies only drag (0.98 on y), with no gravity. In Minecraft, airborne entities also fall,
	 * and ground friction comes from the block below.
	 */
	public void m_7023_(Vec3 input) {
		if (!m_6109_())
			return;
		double length = input.m_82553_() * input.m_82553_();
		if (length >= 1.0E-7) {
			Vec3 scaled = (length > 1.0 ? input.m_82541_() : input).m_82490_(m_20096_() ? speed : 0.02F);
			double sin = Math.sin(m_146908_() * Math.PI / 180.0), cos = Math.cos(m_146908_() * Math.PI / 180.0);
			m_20256_(m_20184_().m_82520_(scaled.f_82479_ * cos - scaled.f_82481_ * sin, scaled.f_82480_, scaled.f_82481_ * cos + scaled.f_82479_ * sin));
		}
		Vec3 motion = m_20184_();
		m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
		checkInsideBlocks();
		double friction = m_20096_() ? 0.6 * 0.91 : 0.91;
		m_20334_(motion.f_82479_ * friction, motion.f_82480_ * 0.98, motion.f_82481_ * friction);
		if (motion.f_82480_ > 0.0)
			m_6853_(false);
	}

	protected void m_274498_(Player rider, Vec3 input) {
	}

	protected Vec3 m_274312_(Player rider, Vec3 input) {
		return input;
	}

	protected float m_245547_(Player rider) {
		return speed;
	}

	public void m_7910_(float speed) {
		this.speed = speed;
	}

	/**
	 * Keeps only a stronger or longer instance and posts no Forge effect events. Minecraft merges
	 * the two instances.
	 */
	public boolean m_7292_(MobEffectInstance effect) {
		MobEffect type = effect.m_19544_();
		MobEffectInstance old = f_20945_.get(type);
		if (old != null) {
			if (effect.m_19564_() < old.m_19564_() || effect.m_19564_() == old.m_19564_() && effect.m_19557_() <= old.m_19557_())
				return false;
			type.m_6386_(this, attributes, old.m_19564_());
		}
		f_20945_.put(type, effect);
		type.m_6385_(this, attributes, effect.m_19564_());
		return true;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = f_20945_.remove(effect);
		if (removed == null)
			return false;
		effect.m_6386_(this, attributes, removed.m_19564_());
		return true;
	}

	public static EquipmentSlot m_147233_(ItemStack stack) {
		return stack.m_41720_() instanceof Equipable equipable ? equipable.m_40402_() : EquipmentSlot.MAINHAND;
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public void m_21190_(InteractionHand hand) {
		m_9236_().m_7605_(this, hand == InteractionHand.MAIN_HAND ? (byte) 47 : (byte) 48);
	}

	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && f_20935_.m_41619_()) {
			f_20935_ = stack;
			f_20936_ = stack.m_41720_().m_8105_(stack);
			usedItemHand = hand;
		}
	}

	public boolean m_6117_() {
		return !f_20935_.m_41619_();
	}

	public InteractionHand m_7655_() {
		return usedItemHand;
	}

	public int m_21252_() {
		return m_6117_() ? f_20935_.m_41720_().m_8105_(f_20935_) - f_20936_ : 0;
	}

	public void m_21253_() {
		if (m_6117_())
			f_20935_.m_41720_().m_5551_(f_20935_, m_9236_(), this, f_20936_);
		f_20935_ = ItemStack.f_41583_;
		f_20936_ = 0;
	}

	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && stack.m_41720_().onEntitySwing(stack, this))
			return;
		f_20911_ = true;
		f_20912_ = hand;
	}

	public boolean m_21255_() {
		return fallFlying;
	}

	public void m_217045_() {
		skipDropExperience = true;
	}

	public boolean m_6162_() {
		return false;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public Brain<?> m_6274_() {
		return brain;
	}

	/**
	 * Saves only health. Effects, attributes, brain and timers are not written, unlike Minecraft.
	 */
	public void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", health);
	}

	public void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			m_21153_(tag.m_128457_("Health"));
	}
}
