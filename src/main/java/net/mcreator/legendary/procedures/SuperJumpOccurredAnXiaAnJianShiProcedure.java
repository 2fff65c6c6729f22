/*
 * Launches the wearer of leggings that carry the SUPER_JUMP enchantment along their look direction
 * and sets them gliding. It fires only when that enchantment is present and, for players, the
 * leggings item is not on cooldown. It then saves the current chest item in the player-variables
 * capability and puts an enchanted item into the chest slot. Finally it starts fall-flying, puts
 * the leggings on a 15-tick cooldown and stores 10 in the capability's donthurt field.
 */
package net.mcreator.legendary.procedures;

import net.mcreator.legendary.init.LegendaryModEnchantments;
import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.Vec3;

public class SuperJumpOccurredAnXiaAnJianShiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double jumppower = 0;
		ItemStack elytraitem = ItemStack.f_41583_;
		// Non-players can never be on cooldown, so for them only the enchantment level decides.
		if (EnchantmentHelper.m_44843_(LegendaryModEnchantments.SUPER_JUMP.get(),
				entity instanceof LivingEntity _livingEntity13 ? _livingEntity13.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_) != 0
				&& !((entity instanceof Player _plr1 ? _plr1.m_36335_().m_41519_(
						(entity instanceof LivingEntity _livingEntity17 ? _livingEntity17.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_()) : false))) {
			jumppower = (entity instanceof LivingEntity _livingEntity18 ? _livingEntity18.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).getEnchantmentLevel(LegendaryModEnchantments.SUPER_JUMP.get());
			// The look vector has length 1, so speed equals the enchantment level: level 3 looking
			// straight up gives a velocity of (0, 3, 0).
			entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * jumppower, entity.m_20154_().f_82480_ * jumppower, entity.m_20154_().f_82481_ * jumppower));
			{
				// The chest item is captured before the slot is overwritten below, so the
				// capability holds what was worn.
				final ItemStack _setstack = (entity instanceof LivingEntity _livingEntity20 ? _livingEntity20.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
				entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SuperJumpChestItem = _setstack;
					capability.syncPlayerVariables(entity);
				});
			}
			elytraitem = new ItemStack(Items.f_42741_);
			elytraitem.m_41663_(LegendaryModEnchantments.SUPER_JUMP.get(), (int) 10);
			elytraitem.m_41663_(Enchantments.f_44975_, (int) 10);
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// Index 2 of a player's armor list is the chest slot, and setChanged marks the
					// inventory as modified.
					_player.m_150109_().f_35975_.set(2, elytraitem);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.CHEST, elytraitem);
			}
			if (entity instanceof Player _plr && !_plr.m_21255_()) {
				_plr.m_36320_();
			}
			if (entity instanceof Player _plr)
				_plr.m_36335_().m_41524_((entity instanceof LivingEntity _livingEntity38 ? _livingEntity38.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_(), 15);
			double donthurtValue = 10;
			entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.donthurt = donthurtValue;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
