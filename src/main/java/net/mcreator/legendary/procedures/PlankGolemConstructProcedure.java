/*
 * Summons a plank golem when a block placed by an entity sits on a block in the minecraft:logs
 * tag. When it matches, the golem is spawned on a server level, given a random yaw and, if a
 * player placed the block, passed that player. Then a level event plays and both blocks are
 * destroyed without drops. The public execute lets other code run the same check without an event.
 */
package net.mcreator.legendary.procedures;

import javax.annotation.Nullable;

import net.mcreator.legendary.entity.PlankGolemEntity;
import net.mcreator.legendary.init.LegendaryModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlankGolemConstructProcedure {
	
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// A non-player placer gives null, so the golem is spawned without a player.
		Player player = event.getEntity() instanceof Player ? (Player) event.getEntity() : null;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), player);
	}
	
	public static void execute(LevelAccessor world, double x, double y, double z, @Nullable Player player) {
		execute(null, world, x, y, z, player);
	}
	
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, @Nullable Player player) {
		final BlockPos pumpkinPos = BlockPos.m_274561_(x, y, z);
		// Only two blocks are checked: the placed one and baseBlockPos directly below it.
		final BlockPos baseBlockPos = pumpkinPos.m_7495_();

		if (world.m_8055_(pumpkinPos).m_60734_() == Blocks.f_50143_ &&
			world.m_8055_(baseBlockPos).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
			
			if (world instanceof ServerLevel _level) {
				// The spawn position is baseBlockPos.below(), two below the placed block. Placing
				// at y=70 spawns at 68.
				Entity entityToSpawn = LegendaryModEntities.PLANK_GOLEM.get().m_262455_(_level, null, entity -> {}, baseBlockPos.m_7495_(), MobSpawnType.MOB_SUMMONED, true, true);				if (entityToSpawn instanceof PlankGolemEntity plankGolem) {
					plankGolem.m_146922_(world.m_213780_().m_188501_() * 360);
					if (player != null) {
						// m_21828_ receives the placing player only when one exists.
						plankGolem.m_21828_(player);
					}
				}
			}
			
			// The level event carries the base block's state id and is sent before that block is
			// destroyed.
			world.m_46796_(2001, baseBlockPos, Block.m_49956_(world.m_8055_(baseBlockPos)));
			world.m_46961_(pumpkinPos, false);
			world.m_46961_(baseBlockPos, false);
			
		}
	}
}
