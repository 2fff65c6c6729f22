/*
 * Turns a held legendary sword into its awakened form when a sneaking holder triggers it while the
 * sword is off cooldown. It plays particles and a sound 2.5 blocks above the given position and
 * shows an action-bar title. It then replaces the main-hand stack with the awakened item, which
 * carries a copy of the given stack's tag, and starts the lgdsw countdown at 70. Last, it clears
 * ten effects and brings health to its maximum. The countdown is consumed by
 * LgdsWakeGongJuChuXianZaiWuPinLanShiMeiKeFaShengProcedure, which turns the item back once it
 * reaches zero.
 */
package net.mcreator.legendary.procedures;

import net.mcreator.legendary.init.LegendaryModItems;
import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class LegendarySwordYouJiKongQiShiShiTiDeWeiZhiProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
      if (entity != null) {
         ItemStack item1 = ItemStack.f_41583_;
         // All three checks must pass. The main-hand item must be the legendary sword, and a
         // player must not have that item on cooldown; other living entities skip the cooldown
         // check. The entity must also be sneaking. A non-living entity sees an empty stack here
         // and so never passes.
         if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == LegendaryModItems.LEGENDARY_SWORD.get() && (!(entity instanceof Player _plrCldItem) || !_plrCldItem.m_36335_().m_41519_(LegendaryModItems.LEGENDARY_SWORD.get())) && entity.m_6144_()) {
            if (world instanceof ServerLevel _level) {
               // Particles are broadcast only from a server level: 950 of them, spread by 3 on
               // each axis, with zero speed.
               _level.m_8767_(ParticleTypes.f_123767_, x, y + 2.5D, z, 950, 3.0D, 3.0D, 3.0D, 0.0D);
            }

            if (world instanceof Level _level) {
               // On the server the sound goes to nearby players with no excluded listener; on the
               // client it is played locally, at volume 4 and pitch 1.
               if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y + 2.5D, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("legendary:lgds_wake")), SoundSource.VOICE, 4.0F, 1.0F);
               } else {
                  _level.m_7785_(x, y + 2.5D, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("legendary:lgds_wake")), SoundSource.VOICE, 4.0F, 1.0F, false);
               }
            }

            Entity _ent = entity;
            // The command runs only on the server side and only when a server exists. Permission
            // level 4 lets it run whatever the player's own rights are, and @s resolves to this
            // entity because it is the command's source entity.
            if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
               _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel)_ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "/title @s actionbar {\"text\":\"Wake up!\",\"color\":\"yellow\"}");
            }

            // Swap the held sword for its awakened form, keeping its NBT
            item1 = new ItemStack(LegendaryModItems.LGDS_WAKE.get());
            // The tag is read from the passed stack, not from the held one. It is copied, so the
            // new stack does not share a tag object with the old one.
            CompoundTag _nbtTag = itemstack.m_41783_();
            if (_nbtTag != null) {
               item1.m_41751_(_nbtTag.m_6426_());
            }
            if (entity instanceof LivingEntity _entity) {
               ItemStack _setstack = item1;
               // The stack is forced to a count of one and then placed in the main hand, which
               // replaces the old sword stack.
               _setstack.m_41764_(1);
               _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
               if (_entity instanceof Player _player) {
                  // Marks the player's inventory as changed after the hand slot was overwritten.
                  _player.m_150109_().m_6596_();
               }
            }

            // The value 70 is how many decrements the revert procedure performs before it restores
            // the legendary sword; the new value is then synced.
            entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.lgdsw = 70.0D;
               capability.syncPlayerVariables(entity);
            });
            if (entity instanceof LivingEntity _entity) {
               // Each of the ten blocks below removes one effect on its own, so an effect the
               // entity lacks does not stop the others from being removed.
               _entity.m_21195_(MobEffects.f_19610_);
            }

            if (entity instanceof LivingEntity _entity) {
               _entity.m_21195_(MobEffects.f_216964_);
            }

            if (entity instanceof LivingEntity _entity) {
               _entity.m_21195_(MobEffects.f_19612_);
            }

            if (entity instanceof LivingEntity _entity) {
               _entity.m_21195_(MobEffects.f_19599_);
            }

            if (entity instanceof LivingEntity _entity) {
               _entity.m_21195_(MobEffects.f_19604_);
            }

            if (entity instanceof LivingEntity _entity) {
               _entity.m_21195_(MobEffects.f_19614_);
            }

            if (entity instanceof LivingEntity _entity) {
               _entity.m_21195_(MobEffects.f_19597_);
            }

            if (entity instanceof LivingEntity _entity) {
               _entity.m_21195_(MobEffects.f_19590_);
            }

            if (entity instanceof LivingEntity _entity) {
               _entity.m_21195_(MobEffects.f_19613_);
            }

            if (entity instanceof LivingEntity _entity) {
               _entity.m_21195_(MobEffects.f_19615_);
            }

            // Restore health to full
            if (entity instanceof LivingEntity _entity) {
               // Set health is clamped to the maximum, so with a maximum of 20 this sets 1020,
               // which lands at 20.
               _entity.m_21153_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21233_() : -1.0F) + 1000.0F);
            }

            if (entity instanceof LivingEntity _entity) {
               // A second set uses current plus maximum health (20 + 20 = 40), which is clamped to
               // 20 again, so the entity ends at full health.
               _entity.m_21153_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21223_() : -1.0F) + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21233_() : -1.0F));
            }

            entity.m_20095_();
         }

      }
   }
}
