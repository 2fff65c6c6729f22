/*
 * Summons a mossy golem when a block placed by an entity sits on top of a matching three-block
 * column. When the column matches, the golem is spawned on a server level, given a random yaw and,
 * if a player placed the block, passed that player. Then a level event plays and the three blocks
 * are destroyed without drops. The public execute lets other code run the check without an event.
 */
package net.mcreator.legendary.procedures;

import javax.annotation.Nullable;

import net.mcreator.legendary.entity.MossyGolemEntity;
import net.mcreator.legendary.init.LegendaryModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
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
public class MossyGolemConstructProcedure {
	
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
		// Positions run downward: mossBlockPos is one below the placed block and smoothStonePos
		// two below. Placing at y=70 checks 69 and 68.
		final BlockPos pumpkinPos = BlockPos.m_274561_(x, y, z);
		final BlockPos mossBlockPos = pumpkinPos.m_7495_();
		final BlockPos smoothStonePos = mossBlockPos.m_7495_();
		
		if (world.m_8055_(pumpkinPos).m_60734_() == Blocks.f_50143_ &&
			world.m_8055_(mossBlockPos).m_60734_() == Blocks.f_152544_ &&
			world.m_8055_(smoothStonePos).m_60734_() == Blocks.f_50470_) {
			
			if (world instanceof ServerLevel _level) {
				// The spawn position is smoothStonePos.below(), three below the placed block, so
				// y=67 in the example above.
				Entity entityToSpawn = LegendaryModEntities.MOSSY_GOLEM.get().m_262455_(_level, null, entity -> {}, smoothStonePos.m_7495_(), MobSpawnType.MOB_SUMMONED, true, true);				if (entityToSpawn instanceof MossyGolemEntity mossGolem) {
				// The yaw is a random float times 360, and m_21828_ receives the placing player
				// when there is one.
				mossGolem.m_146922_(world.m_213780_().m_188501_() * 360);if (player != null) {
					mossGolem.m_21828_(player);
				}
				}
			}
			
			// Level event 2001 uses the state id of the block at smoothStonePos. It is read before
			// the removals below clear that block.
			world.m_46796_(2001, smoothStonePos, Block.m_49956_(world.m_8055_(smoothStonePos)));
			world.m_46961_(pumpkinPos, false);
			world.m_46961_(mossBlockPos, false);
			world.m_46961_(smoothStonePos, false);
			
		}
	}
}
