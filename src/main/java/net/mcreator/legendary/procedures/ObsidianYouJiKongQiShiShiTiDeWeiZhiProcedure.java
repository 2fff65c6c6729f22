/*
 * Fires a line of obsidian place entities from near eye level along the user's look direction,
 * provided the user is off cooldown for the obsidian item. Each use sets a 7-tick cooldown, wears
 * the stack by 15 and pushes the user backward. On the server it then spawns 11 pieces, one
 * look-vector length apart. After each spawn, pieces at that point that still carry the marker
 * owner receive the user's UUID, a lifetime starting at 20 and a damage value taken from an
 * enchantment level on the stack. An anvil sound ends the use.
 */
package net.mcreator.legendary.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.legendary.entity.ObsidianPlaceEntity;
import net.mcreator.legendary.init.LegendaryModEntities;
import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ObsidianYouJiKongQiShiShiTiDeWeiZhiProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
      if (entity != null) {
         double xx = 0.0D;
         double yy = 0.0D;
         double zz = 0.0D;
         double num = 0.0D;
         if (!(entity instanceof Player _plrCldItem) || !_plrCldItem.m_36335_().m_41519_(LegendaryModItems.OBSIDIAN.get())) {
            if (entity instanceof Player _player) {
               // The cooldown goes on the stack's own item, while the check above reads the
               // obsidian item.
               _player.m_36335_().m_41524_(itemstack.m_41720_(), 7);
            }

            ItemStack _addstkcldamt = itemstack;
            // Wear of 15 goes through the stack's damage logic with no player. When the stack
            // reports itself broken, one item is removed and its damage is reset to zero.
            if (_addstkcldamt.m_220157_(15, RandomSource.m_216327_(), null)) {
               _addstkcldamt.m_41774_(1);
               _addstkcldamt.m_41721_(0);
            }

            xx = x;
            // The point starts 1.6 above y, then moves another 1.6 along the look vector. For
            // example, looking along +x from x = 0, the first piece lands at x = 1.6.
            yy = y + 1.6D;
            zz = z;
            // num is the lifetime sent to each piece: 20 for the first, rising to 30 for the
            // eleventh.
            num = 20.0D;
            xx += entity.m_20154_().f_82479_ * 1.6D;
            yy += entity.m_20154_().f_82480_ * 1.6D;
            zz += entity.m_20154_().f_82481_ * 1.6D;
            // Push the user back against the look direction
            entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * -1.0D, entity.m_20184_().m_7098_() + entity.m_20154_().f_82480_ * -1.0D, entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * -1.0D));

            // There are eleven steps of one look-vector length each, so looking along +x from x =
            // 0 the pieces sit at x = 1.6, 2.6 and so on up to 11.6.
            for(int index0 = 0; index0 < 11; ++index0) {
               if (world instanceof ServerLevel _level) {
                  // The piece is spawned at the block position containing the point, and only on a
                  // server level.
                  Entity entityToSpawn = LegendaryModEntities.OBSIDIAN_PLACE.get().m_262496_(_level, BlockPos.m_274561_(xx, yy, zz), MobSpawnType.MOB_SUMMONED);
                  if (entityToSpawn != null) {
                     // Each spawned piece gets a random yaw between 0 and 360 degrees.
                     entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
                  }
               }

               Vec3 center = new Vec3(xx, yy, zz);
               // Lists the entities touching a 0.1 box around the exact point, nearest first.
               // Other entities there are listed too, but they fail the marker check.
               List<Entity> _entities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(0.1D), e -> true).stream().sorted(Comparator.comparingDouble(entcnd2 -> entcnd2.m_20238_(center))).toList();

               for(Entity entityiterator : _entities) {
                  // Only claim freshly spawned pieces that still carry the default owner marker
                  if ((entityiterator instanceof ObsidianPlaceEntity _datEntS ? _datEntS.m_20088_().m_135370_(ObsidianPlaceEntity.DATA_Owner) : "").equals("niganmahahaaiyou")) {
                     if (entityiterator instanceof ObsidianPlaceEntity _datEntSetS) {
                        // Replacing the marker with the user's UUID string also stops this piece
                        // from being claimed again at a later step.
                        _datEntSetS.m_20088_().m_135381_(ObsidianPlaceEntity.DATA_Owner, entity.m_20149_());
                     }

                     if (entityiterator instanceof ObsidianPlaceEntity _datEntSetI) {
                        _datEntSetI.m_20088_().m_135381_(ObsidianPlaceEntity.DATA_EntityTime, (int)num);
                     }

                     if (entityiterator instanceof ObsidianPlaceEntity _datEntSetI) {
                        // Damage is the stack's level of the named enchantment.
                        _datEntSetI.m_20088_().m_135381_(ObsidianPlaceEntity.DATA_Damage, itemstack.getEnchantmentLevel(Enchantments.f_44977_));
                     }
                  }
               }

               // Raises the lifetime by one and moves the point one look-vector length for the
               // next piece.
               ++num;
               xx += entity.m_20154_().f_82479_;
               yy += entity.m_20154_().f_82480_;
               zz += entity.m_20154_().f_82481_;
            }

            if (world instanceof Level _level) {
               if (!_level.m_5776_()) {
                  // Plays the anvil sound at the user's position: for nearby players on the
                  // server, or locally on the client.
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.VOICE, 1.0F, 1.0F);
               } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.VOICE, 1.0F, 1.0F, false);
               }
            }
         }

      }
   }
}
