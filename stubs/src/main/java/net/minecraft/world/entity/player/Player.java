// Stand-in for Minecraft's Player (the host): only what the legendary mod calls, plus the player's plain state.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.items.wrapper.PlayerInvWrapper;

public abstract class Player extends LivingEntity {
	public final List<String> messages = new ArrayList<>();
	public String name = "Dev";
	public String gameMode = "survival";
	public int f_36078_;
	public AbstractContainerMenu f_36096_;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private int containerCounter;

	protected Player(Level level) {
		super(EntityType.f_20532_, level);
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_);
	}

	/**
	 * Item inventory ticks run only for the 36 main slots; vanilla also gives armour and offhand
	 * stacks that tick.
	 */
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		m_36335_().m_41518_();
		for (int slot = 0; slot < inventory.f_35974_.size(); slot++)
			if (!inventory.f_35974_.get(slot).m_41619_())
				inventory.f_35974_.get(slot).m_41720_().m_6883_(inventory.f_35974_.get(slot), m_9236_(), this, slot, slot == inventory.f_35977_);
		for (ItemStack armor : List.copyOf(inventory.f_35975_))
			if (!armor.m_41619_())
				armor.m_41720_().onArmorTick(armor, m_9236_(), this);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	public InteractionResult useItem(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (stack.m_41619_() || m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(m_9236_(), this, hand);
		if (result.m_19095_() != stack)
			m_21008_(hand, result.m_19095_());
		return result.m_19089_();
	}

	public InteractionResult useItemOn(BlockPos pos, Direction face, InteractionHand hand) {
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), face, pos, false);
		ItemStack stack = m_21120_(hand);
		if (!m_6144_() || stack.m_41619_()) {
			BlockState state = m_9236_().m_8055_(pos);
			InteractionResult result = state.m_60734_().m_6227_(state, m_9236_(), pos, this, hand, hit);
			if (result.m_19077_())
				return result;
		}
		return stack.m_41619_() || m_36335_().m_41519_(stack.m_41720_()) ? InteractionResult.PASS : stack.m_41720_().m_6225_(new UseOnContext(this, hand, hit));
	}

	public InteractionResult interactOn(Entity target, InteractionHand hand) {
		PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, target);
		if (MinecraftForge.EVENT_BUS.post(event))
			return event.getCancellationResult();
		ItemStack stack = m_21120_(hand);
		if (target instanceof LivingEntity living && !stack.m_41619_()) {
			InteractionResult result = stack.m_41720_().m_6880_(stack, this, living, hand);
			if (result.m_19077_())
				return result;
		}
		return target instanceof Mob mob ? mob.m_6071_(this, hand) : InteractionResult.PASS;
	}

	public void shiftClick(int slot) {
		ItemStack stack = inventory.f_35974_.get(slot);
		EquipmentSlot target = LivingEntity.m_147233_(stack);
		if (target.m_20743_() == EquipmentSlot.Type.ARMOR && m_6844_(target).m_41619_() && stack.canEquip(target, this))
			m_8061_(target, stack.m_41620_(1));
	}

	/**
	 * Much simpler than vanilla: there is no attack-strength charge, knockback, sweep or fire
	 * aspect, and only Sharpness adds damage. A critical needs just a fall distance above zero
	 * while off the ground, where vanilla also rules out water, ladders, blindness, riding and
	 * sprinting.
	 */
	public void m_5706_(Entity target) {
		ItemStack stack = m_21205_();
		m_21051_(Attributes.f_22281_).mainHand = stack.m_41720_() instanceof SwordItem sword ? sword.getDamage() : stack.m_41720_() instanceof DiggerItem digger ? digger.getAttackDamage() : 0;
		m_21051_(Attributes.f_22283_).mainHand = stack.m_41720_() instanceof SwordItem sword ? sword.attackSpeed : stack.m_41720_() instanceof DiggerItem digger ? digger.attackSpeed : 0;
		float damage = (float) m_21133_(Attributes.f_22281_);
		int sharpness = stack.getEnchantmentLevel(Enchantments.f_44977_);
		if (sharpness > 0)
			damage += 0.5F * sharpness + 0.5F;
		boolean vanillaCritical = f_19789_ > 0.0F && !m_20096_();
		CriticalHitEvent event = new CriticalHitEvent(this, target, vanillaCritical ? 1.5F : 1.0F, vanillaCritical);
		MinecraftForge.EVENT_BUS.post(event);
		if (vanillaCritical)
			damage *= event.getDamageModifier();
		if (target.m_6469_(m_269291_().m_269075_(this), damage) && target instanceof LivingEntity living && !stack.m_41619_())
			stack.m_41720_().m_7579_(stack, living, this);
	}

	public boolean breakBlock(BlockPos pos) {
		BlockState state = m_9236_().m_8055_(pos);
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(m_9236_(), pos, state, this)))
			return false;
		BlockEntity blockEntity = m_9236_().m_7702_(pos);
		if (m_9236_().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3) && !m_150110_().f_35937_)
			Block.m_49892_(state, m_9236_(), pos, blockEntity);
		return true;
	}

	/**
	 * Records the text in messages, whether meant for chat or the action bar; vanilla's base
	 * player shows nothing here.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message.getString());
	}

	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	public String m_6302_() {
		return name;
	}

	/**
	 * Fixed at the standing value; vanilla lowers it while crouching, swimming or sleeping.
	 */
	public float m_20192_() {
		return 1.62F;
	}

	public boolean m_6109_() {
		return m_9236_().f_46443_;
	}

	public void setGameMode(String gameMode) {
		this.gameMode = gameMode;
		boolean creative = gameMode.equals("creative");
		abilities.f_35937_ = creative;
		abilities.f_35934_ = creative || gameMode.equals("spectator");
	}

	public boolean m_7500_() {
		return gameMode.equals("creative");
	}

	public boolean m_5833_() {
		return gameMode.equals("spectator");
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public Scoreboard m_36329_() {
		return m_9236_().m_6188_();
	}

	public boolean m_7099_(Player other) {
		PlayerTeam team = m_36329_().m_83500_(m_6302_());
		if (team == null || team != other.m_36329_().m_83500_(other.m_6302_()))
			return true;
		return team.m_6260_();
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return !abilities.f_35934_ && super.m_6469_(source, amount);
	}

	public void m_6749_(int levels) {
		f_36078_ = Math.max(0, f_36078_ + levels);
	}

	public void m_36320_() {
		fallFlying = true;
	}

	public void m_36321_() {
		fallFlying = false;
	}

	/**
	 * Acts like the server player's version but sends nothing to a client: ids cycle from 1 to
	 * 100, and any open menu is closed first. Vanilla's base player returns empty.
	 */
	public OptionalInt m_5893_(MenuProvider provider) {
		if (provider == null)
			return OptionalInt.empty();
		if (f_36096_ != null)
			m_6915_();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(containerCounter, inventory, this);
		if (menu == null)
			return OptionalInt.empty();
		f_36096_ = menu;
		return OptionalInt.of(containerCounter);
	}

	public void m_6915_() {
		if (f_36096_ != null)
			f_36096_.m_6877_(this);
		f_36096_ = null;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return capability == ForgeCapabilities.ITEM_HANDLER ? LazyOptional.of(() -> new PlayerInvWrapper(inventory)).cast() : super.getCapability(capability, side);
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND)
			return inventory.m_36056_();
		if (slot == EquipmentSlot.OFFHAND)
			return inventory.f_35976_.get(0);
		return inventory.f_35975_.get(slot.m_20749_());
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.f_35974_.set(inventory.f_35977_, stack);
		else if (slot == EquipmentSlot.OFFHAND)
			inventory.f_35976_.set(0, stack);
		else
			inventory.f_35975_.set(slot.m_20749_(), stack);
	}
}
