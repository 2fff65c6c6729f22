// Stand-in for Minecraft's PiglinBrute (the host): equips itself when it spawns (the mod's mixin adds to that).
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class PiglinBrute extends Monster {
	public PiglinBrute(EntityType<? extends PiglinBrute> type, Level level) {
		super(type, level);
	}

	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnData, CompoundTag tag) {
		populateDefaultEquipmentSlots(level.m_213780_(), difficulty);
		return super.m_6518_(level, difficulty, spawnType, spawnData, tag);
	}

	/**
	 * Empty here, so a brute spawns bare-handed; vanilla puts a golden axe in its main hand.
	 */
	public void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
	}
}
