/*
 * Strips all four armor slots from an entity, replacing each with a new stack of the referenced
 * block, then plays the shield-break sound at the given position. Players are edited through their
 * inventory armor list at indices 0 to 3, which the paired branches map to feet, legs, chest and
 * head. Other living entities are edited through their equipment slots. For entities that are
 * neither, only the sound plays.
 */
package net.mcreator.legendary.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class PureDiamondArmorEffectDangXiaoGuoJieShuProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         if (entity instanceof Player _player) {
            // Index 0 pairs with the feet slot in the branch below; the inventory is marked
            // changed after each direct list write.
            _player.m_150109_().f_35975_.set(0, new ItemStack(Blocks.f_50016_));
            _player.m_150109_().m_6596_();
         } else if (entity instanceof LivingEntity _entity) {
            // Non-player living entities get the same replacement through the feet equipment slot.
            _entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Blocks.f_50016_));
         }

         if (entity instanceof Player _player) {
            _player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
            _player.m_150109_().m_6596_();
         } else if (entity instanceof LivingEntity _entity) {
            _entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
         }

         if (entity instanceof Player _player) {
            // Index 2 pairs with the chest equipment slot used in the branch below.
            _player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
            _player.m_150109_().m_6596_();
         } else if (entity instanceof LivingEntity _entity) {
            _entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
         }

         if (entity instanceof Player _player) {
            _player.m_150109_().f_35975_.set(3, new ItemStack(Blocks.f_50016_));
            _player.m_150109_().m_6596_();
         } else if (entity instanceof LivingEntity _entity) {
            _entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50016_));
         }

         if (world instanceof Level _level) {
            // The sound uses the voice category at volume 1: it is broadcast from the server, or
            // played locally on the client.
            if (!_level.m_5776_()) {
               _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.VOICE, 1.0F, 1.0F);
            } else {
               _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.VOICE, 1.0F, 1.0F, false);
            }
         }

      }
   }
}
