/*
 * Replaces whatever armor the entity wears with a full set of LegendaryModItems pure diamond
 * pieces that carry one set of enchantments, then plays an equip sound. For a player, each worn
 * stack is first handed back through ItemHandlerHelper.giveItemToPlayer, and then the four armor
 * list entries are overwritten. Another living entity just has its four slots set, and its old
 * armor is not returned. One template stack holds the enchantment tag, and each new piece gets its
 * own copy of that tag.
 */
package net.mcreator.legendary.procedures;

import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class PureDiamondArmorEffectDangYaoShuiXiaoGuoKaiShiYingYongShiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack armore = ItemStack.f_41583_;
		ItemStack armor = ItemStack.f_41583_;
		if (entity instanceof Player _player) {
			// The feet slot is read before the writes below replace it; reading it after them
			// would hand back the new boots. The other three slots follow the same order.
			ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
			// m_41764_(1) cuts the returned stack to a count of one before it is given.
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		// Template stack that only carries the enchantment tag copied onto each armor piece
		{
			// This stack is never equipped: it exists only to collect the four enchantments, at
			// levels 4, 3, 1 and 1, into its tag.
			ItemStack _ist = new ItemStack(Blocks.f_50016_);
			_ist.m_41663_(Enchantments.f_44965_, 4);
			_ist.m_41663_(Enchantments.f_44986_, 3);
			_ist.m_41663_(Enchantments.f_44975_, 1);
			_ist.m_41663_(Enchantments.f_44963_, 1);
			armore = _ist;
		}
		// Each piece is a new stack, so no two slots end up holding the same instance.
		armor = new ItemStack(LegendaryModItems.PURE_DIAMOND_ARMOR_BOOTS.get());
		{
			// The tag is copied with m_6426_ so each piece owns a separate tag; a missing tag
			// leaves the piece unenchanted.
			CompoundTag compoundTag = armore.m_41783_();
			if (compoundTag != null)
				armor.m_41751_(compoundTag.m_6426_());
		}
		if (entity instanceof Player _player) {
			// Index 0 of the armor list corresponds to EquipmentSlot.FEET in the other branch, and
			// indices 1 to 3 below correspond to LEGS, CHEST and HEAD; m_6596_ marks the inventory
			// changed after this direct list write.
			_player.m_150109_().f_35975_.set(0, armor);
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _living)
			_living.m_8061_(EquipmentSlot.FEET, armor);
		armor = new ItemStack(LegendaryModItems.PURE_DIAMOND_ARMOR_LEGGINGS.get());
		{
			CompoundTag compoundTag = armore.m_41783_();
			if (compoundTag != null)
				armor.m_41751_(compoundTag.m_6426_());
		}
		if (entity instanceof Player _player) {
			_player.m_150109_().f_35975_.set(1, armor);
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _living)
			_living.m_8061_(EquipmentSlot.LEGS, armor);
		armor = new ItemStack(LegendaryModItems.PURE_DIAMOND_ARMOR_CHESTPLATE.get());
		{
			CompoundTag compoundTag = armore.m_41783_();
			if (compoundTag != null)
				armor.m_41751_(compoundTag.m_6426_());
		}
		if (entity instanceof Player _player) {
			_player.m_150109_().f_35975_.set(2, armor);
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _living)
			_living.m_8061_(EquipmentSlot.CHEST, armor);
		armor = new ItemStack(LegendaryModItems.PURE_DIAMOND_ARMOR_HELMET.get());
		{
			CompoundTag compoundTag = armore.m_41783_();
			if (compoundTag != null)
				armor.m_41751_(compoundTag.m_6426_());
		}
		if (entity instanceof Player _player) {
			_player.m_150109_().f_35975_.set(3, armor);
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _living)
			_living.m_8061_(EquipmentSlot.HEAD, armor);
		// The server side broadcasts the sound with a null player, while the client side plays it
		// only locally; either way it sounds one block above the given position at volume 3 and
		// pitch 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y + 1, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite")), SoundSource.VOICE, (float) 3, (float) 1);
			} else {
				_level.m_7785_(x, y + 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite")), SoundSource.VOICE, (float) 3,
						(float) 1, false);
			}
		}
	}
}
