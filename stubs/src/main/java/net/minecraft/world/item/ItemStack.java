// Stand-in for Minecraft's ItemStack (the host): item, count, damage (tag "Damage") and tag.
package net.minecraft.world.item;

import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
		if (this.item != null && this.item.isDamageable(this))
			m_41721_(m_41773_());
	}

	private ItemStack(CompoundTag saved) {
		this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.m_128461_("id"))), saved.m_128445_("Count"));
		// Unlike Minecraft, loading does not call the item's verifyTagAfterLoad or rewrite Damage
		// afterwards, so the saved tag replaces the Damage entry the constructor made.
		if (saved.m_128425_("tag", 10))
			tag = saved.m_128469_("tag").m_6426_();
	}

	public static ItemStack m_41712_(CompoundTag saved) {
		return new ItemStack(saved);
	}

	public CompoundTag m_41739_(CompoundTag out) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
		out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
		out.m_128344_("Count", (byte) count);
		if (tag != null)
			out.m_128365_("tag", tag.m_6426_());
		return out;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	public boolean m_150930_(Item item) {
		return m_41720_() == item;
	}

	public boolean m_204117_(TagKey<Item> tag) {
		return tag.contains(ForgeRegistries.ITEMS.getKey(m_41720_()));
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41769_(int amount) {
		m_41764_(count + amount);
	}

	public void m_41774_(int amount) {
		m_41769_(-amount);
	}

	public ItemStack m_41620_(int amount) {
		int taken = Math.min(amount, count);
		ItemStack split = m_41777_();
		split.m_41764_(taken);
		m_41774_(taken);
		return split;
	}

	public int m_41741_() {
		return m_41720_().m_41459_();
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null)
			copy.tag = tag.m_6426_();
		return copy;
	}

	@Nullable
	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public void m_41751_(@Nullable CompoundTag tag) {
		this.tag = tag;
	}

	public void m_41749_(String key) {
		if (tag != null) {
			tag.m_128473_(key);
			if (tag.m_128456_())
				tag = null;
		}
	}

	public boolean m_41763_() {
		return !m_41619_() && item.isDamageable(this) && (tag == null || !tag.m_128471_("Unbreakable"));
	}

	public int m_41773_() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	public void m_41721_(int damage) {
		m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	public int m_41776_() {
		return m_41720_().m_41462_();
	}

	public boolean m_220157_(int amount, RandomSource random, @Nullable ServerPlayer player) {
		if (!m_41763_())
			return false;
		if (amount > 0) {
			int unbreaking = EnchantmentHelper.m_44843_(Enchantments.f_44986_, this);
			int ignored = 0;
			for (int i = 0; unbreaking > 0 && i < amount; i++)
				if (!(item instanceof ArmorItem && random.m_188501_() < 0.6F) && random.m_188503_(unbreaking + 1) > 0)
					ignored++;
			amount -= ignored;
			if (amount <= 0)
				return false;
		}
		// Unlike Minecraft, fires no durability-change advancement trigger, so the player argument
		// goes unused.
		int damage = m_41773_() + amount;
		m_41721_(damage);
		return damage >= m_41776_();
	}

	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (entity.m_9236_().f_46443_ || entity instanceof Player player && player.m_150110_().f_35937_ || !m_41763_())
			return;
		// Skips Forge's damageItem hook on the item and, when the stack breaks, the item-broken
		// stat Minecraft awards a player.
		if (m_220157_(amount, entity.m_217043_(), entity instanceof ServerPlayer player ? player : null)) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	public void m_41663_(Enchantment enchantment, int level) {
		CompoundTag tag = m_41784_();
		if (!tag.m_128425_("Enchantments", 9))
			tag.m_128365_("Enchantments", new ListTag());
		tag.m_128437_("Enchantments", 10).add(EnchantmentHelper.m_182443_(ForgeRegistries.ENCHANTMENTS.getKey(enchantment), level));
	}

	public ListTag m_41785_() {
		return tag == null ? new ListTag() : tag.m_128437_("Enchantments", 10);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return EnchantmentHelper.m_44843_(enchantment, this);
	}

	public boolean canApplyAtEnchantingTable(Enchantment enchantment) {
		return enchantment.canApplyAtEnchantingTable(this);
	}

	public boolean canEquip(EquipmentSlot slot, Entity entity) {
		return m_41720_().canEquip(this, slot, entity);
	}

	public boolean onEntitySwing(LivingEntity entity) {
		return m_41720_().onEntitySwing(this, entity);
	}

	public Component m_41786_() {
		CompoundTag display = tag == null ? null : tag.m_128469_("display");
		if (display != null && display.m_128425_("Name", 8)) {
			// Minecraft catches parse errors and removes a Name that fails to parse or gives null;
			// here a bad Name is left in place and parse errors are not caught.
			Component name = Component.Serializer.m_130701_(display.m_128461_("Name"));
			if (name != null)
				return name;
		}
		return m_41720_().m_7626_(this);
	}

	public boolean m_41788_() {
		return tag != null && tag.m_128469_("display").m_128425_("Name", 8);
	}

	public ItemStack m_41714_(@Nullable Component name) {
		CompoundTag display = m_41784_().m_128469_("display");
		if (name == null)
			display.m_128473_("Name");
		else
			display.m_128359_("Name", Component.Serializer.m_130703_(name));
		tag.m_128365_("display", display);
		return this;
	}

	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
