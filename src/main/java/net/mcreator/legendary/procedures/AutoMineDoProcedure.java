/*
 * Reacts to each block-break event when the player's ChianMine flag is set, and the player's
 * AutoMineMode chooses how to handle more blocks of the broken type. In mode 0 the method resets
 * AutoMineBlockNumber and passes control to AutoMineDo3Procedure, which follows connected matching
 * blocks until AutoMine blocks are counted. In mode 1 it scans a cube AutoMine positions wide,
 * shifted along the look vector, and handles each matching block itself. Both modes send the
 * resulting count to a Player through m_5661_. The event is passed into the private execute but is
 * not used there.
 */
package net.mcreator.legendary.procedures;

import javax.annotation.Nullable;

import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AutoMineDoProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The broken block's state from the event, not what is now in the world, becomes the type
		// that later neighbours are matched against.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getState(), event.getPlayer());
	}

	/**
	 * Gives callers without an event the same behaviour, with event set to null.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		double ax = 0;
		double ay = 0;
		double az = 0;
		// Counts blocks in mode 1 only; mode 0 reports the capability counter instead.
		double mine_number = 0;
		double dx = 0;
		double dy = 0;
		double dz = 0;
		// Both modes sit inside this flag check, and the two mode tests are separate ifs, so an
		// AutoMineMode other than 0 or 1 does nothing.
		if ((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).ChianMine) {
			if ((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).AutoMineMode == 0) {

				{
					// The reset must come before the call, because AutoMineDo3Procedure stops once
					// the counter reaches AutoMine. A count left from an earlier chain would cut
					// the new chain short or end it at once.
					double _setval = 0;
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AutoMineBlockNumber = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
        AutoMineDo3Procedure.execute(world, x, y, z, blockstate, entity);
        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
          _player.m_5661_(Component.m_237113_("§b"+"Mined" + (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).AutoMineBlockNumber), false);
			}
			if ((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).AutoMineMode == 1) {
				// The cube centre is offset by each look-vector component times half of AutoMine,
				// floored. With AutoMine 5 and m_20154_ giving (1, 0, 0), dx = x + floor(2.5) = x
				// + 2, while dy and dz stay at y and z.
				dx = (x + Math.floor(entity.m_20154_().f_82479_ * ((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new LegendaryModVariables.PlayerVariables())).AutoMine / 2)));
				dy = (y + Math.floor(entity.m_20154_().f_82480_ * ((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new LegendaryModVariables.PlayerVariables())).AutoMine / 2)));
				dz = (z + Math.floor(entity.m_20154_().f_82481_ * ((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new LegendaryModVariables.PlayerVariables())).AutoMine / 2)));
				// The cube starts Math.round(AutoMine / 2) below the centre. With AutoMine 5,
				// round(2.5) is 3, so from dx = x + 2 the x range is x - 1 to x + 3, which is five
				// positions and includes the broken block's column.
				ay = (dy - Math.round((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).AutoMine / 2));
				// The bound is cast to int and re-read on each iteration; an AutoMine of 0 runs no
				// iterations and reports 0.
				for (int index0 = 0; index0 < (int) ((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new LegendaryModVariables.PlayerVariables())).AutoMine); index0++) {
					ax = (dx - Math.round((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).AutoMine / 2));
					for (int index1 = 0; index1 < (int) ((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new LegendaryModVariables.PlayerVariables())).AutoMine); index1++) {
						az = (dz - Math.round((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).AutoMine / 2));
						for (int index2 = 0; index2 < (int) ((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new LegendaryModVariables.PlayerVariables())).AutoMine); index2++) {
							if (blockstate.m_60734_() == world.m_8055_(BlockPos.m_274561_(ax, ay, az)).m_60734_()) {
								{
									BlockPos _pos = BlockPos.m_274561_(ax, ay, az);
									// As in AutoMineDo3Procedure, the second position is two
									// blocks above the entity rather than the matched position.
									Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_()), null);
									world.m_46961_(_pos, false);
								}
								// The block is counted before any durability check, so a block
								// handled on the final step still shows in the total.
								mine_number = mine_number + 1;
								// When m_41763_ is false, the item charge and the stop check are
								// skipped. continue would bypass the increment at the end of the
								// loop body, so az is advanced here first.
								if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41763_()) {
									az = az + 1;
									continue;
								}
								{
									ItemStack _ist = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
								}
								// Stop before the held tool breaks
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_() >= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41776_() - 3) {
									// This break leaves only the z loop, which is why the x and y
									// loops repeat the same test.
									break;
								}
							}
							az = az + 1;
						}
						// The m_41763_ guard mirrors the z loop, where the stop test is reached
						// only when m_41763_ is true, so such items never end the scan early.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41763_()) {
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_() >= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.m_41776_() - 3) {
								break;
							}
						}
						ax = ax + 1;
					}
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41763_()) {
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_() >= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
								.m_41776_() - 3) {
							break;
						}
					}
					ay = ay + 1;
				}
				// Reports mine_number, counted in this method, because mode 1 never changes
				// AutoMineBlockNumber.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§b"+"Mined" + " " + mine_number), false);
			}
		}
	}
}
