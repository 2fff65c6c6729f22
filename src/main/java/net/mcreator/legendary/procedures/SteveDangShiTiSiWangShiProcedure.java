/*
 * Handles the death of a Steve entity in two stages keyed on its synced DATA_Totemed flag. An
 * untotemed death schedules a replacement entity at the same position, flags it as totemed and
 * sets its target to the killer. A totemed death instead drops weapons, block and item stacks, and
 * a large experience orb. In both cases the dying entity is removed at once on the server side.
 */
package net.mcreator.legendary.procedures;

import java.util.Comparator;

import net.mcreator.legendary.LegendaryMod;
import net.mcreator.legendary.entity.SteveEntity;
import net.mcreator.legendary.init.LegendaryModEntities;
import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SteveDangShiTiSiWangShiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// One stack variable is reused for each counted drop; every drop gets a fresh ItemStack,
		// so earlier spawned item entities are not altered.
		ItemStack block = ItemStack.f_41583_;
		if (!entity.m_9236_().m_5776_())
			entity.m_146870_();
		// second death drops the loot; first death respawns a totemed copy that targets the killer
		if (entity instanceof SteveEntity _datEntB ? _datEntB.m_20088_().m_135370_(SteveEntity.DATA_Totemed) : false) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(LegendaryModItems.LEGENDARY_SWORD_NORMOL.get()));
				// A pickup delay of 0 lets players collect the drops immediately.
				entityToSpawn.m_32010_(0);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(LegendaryModItems.WOOPIE.get()));
				entityToSpawn.m_32010_(0);
				_level.m_7967_(entityToSpawn);
			}
			// The three counted drops are stacks of 6, 12 and 8.
			block = new ItemStack(Blocks.f_50721_);
			block.m_41764_(6);
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, block);
				entityToSpawn.m_32010_(0);
				_level.m_7967_(entityToSpawn);
			}
			block = new ItemStack(Blocks.f_50090_);
			block.m_41764_(12);
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, block);
				entityToSpawn.m_32010_(0);
				_level.m_7967_(entityToSpawn);
			}
			block = new ItemStack(Items.f_42686_);
			block.m_41764_(8);
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, block);
				entityToSpawn.m_32010_(0);
				_level.m_7967_(entityToSpawn);
			}
			// The orb carries 2000 experience points.
			if (world instanceof ServerLevel _level)
				_level.m_7967_(new ExperienceOrb(_level, x, y, z, 2000));
		} else {
			// Spawning is deferred with a delay argument of 20, so the replacement does not appear
			// in the same step as the removal above. The closure captures the death position and
			// the killer for later use.
			LegendaryMod.queueServerWork(20, () -> {
				if (world instanceof ServerLevel _level1)
					LegendaryModEntities.STEVE.get().m_262496_(_level1, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				// The box is 2 wide on each axis, centred on the death position, so only a
				// SteveEntity within 1 block per axis qualifies. The closest one by squared
				// distance is flagged. If none is found, orElse gives null, the instanceof test
				// fails and nothing is set.
				if (((Entity) world.m_6443_(SteveEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2, 2, 2), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)) instanceof SteveEntity _datSetB)
					_datSetB.m_20088_().m_135381_(SteveEntity.DATA_Totemed, true);
				// The same nearest lookup is repeated to assign the killer as the new entity's
				// target, but only when the killer is a LivingEntity.
				if (((Entity) world.m_6443_(SteveEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2, 2, 2), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)) instanceof Mob _entity && sourceentity instanceof LivingEntity _ent)
					_entity.m_6710_(_ent);
			});
		}
	}
}
