/*
 * Handles one block, charges the held item, counts the block in the player's capability, and then
 * calls itself on each matching neighbour in the 3x3x3 cube around that position.
 * AutoMineDoProcedure resets AutoMineBlockNumber to 0 before the first call, so the counter
 * measures one chain. Each recursion level re-reads the counter and the held item before every
 * loop step. Once the count reaches AutoMine, or the item comes within 3 of m_41776_, every
 * pending level stops at its next check.
 */
package net.mcreator.legendary.procedures;

import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class AutoMineDo3Procedure {
	/**
	 * blockstate is the block type of the first broken block and is passed down the recursion
	 * unchanged, while x, y and z move to each matched neighbour.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		double ax = 0;
		double ay = 0;
		double az = 0;
		{
			// The block at _pos is handled here with no type or limit check, because the caller
			// makes both checks before each recursive call.
			BlockPos _pos = BlockPos.m_274561_(x, y, z);
			// The second position given is two blocks above the entity's coordinates, not _pos.
			Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_()), null);
			world.m_46961_(_pos, false);
		}
		{
			// Only a LivingEntity supplies a held stack; any other entity falls back to
			// ItemStack.f_41583_.
			ItemStack _ist = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
			if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
				_ist.m_41774_(1);
				_ist.m_41721_(0);
			}
		}
		{
			// The new count is read with a fallback to a fresh PlayerVariables but written only
			// through ifPresent, so without the capability nothing is stored.
			double _setval = (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new LegendaryModVariables.PlayerVariables())).AutoMineBlockNumber + 1;
			entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AutoMineBlockNumber = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Recurse into matching blocks of the surrounding 3x3x3 cube until the limit is reached or the tool is nearly broken
    ay=y-1;
		// Each of ay, ax and az starts one below the centre and steps by one. From (10, 64, 5) the
		// scan runs y 63 to 65, x 9 to 11 and z 4 to 6, which is 27 positions including the
		// centre.
		for (int index0 = 0; index0 < 3; index0++) {
      // The same stop test appears at every nesting level because break leaves only the innermost
      // loop. For example, with AutoMine 64, the 64th block raises the counter to 64; the z loop
      // breaks, and the x and y loops break at their next check. The durability part stops the
      // scan only when m_41763_ is true and m_41773_ has reached m_41776_ minus 3.
      if ((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).AutoMineBlockNumber >= (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .orElse(new LegendaryModVariables.PlayerVariables())).AutoMine|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41763_()
          && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_() >= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
              .m_41776_() - 3) {
        break;
      }
      ax=x-1;
			for (int index1 = 0; index1 < 3; index1++) {
        if ((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).AutoMineBlockNumber >= (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new LegendaryModVariables.PlayerVariables())).AutoMine|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41763_()
            && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_() >= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                .m_41776_() - 3) {
          break;
        }
        az=z-1;
				for (int index2 = 0; index2 < 3; index2++) {
          if ((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).AutoMineBlockNumber >= (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
              .orElse(new LegendaryModVariables.PlayerVariables())).AutoMine|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41763_()
              && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_() >= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                  .m_41776_() - 3) {
            break;
          }
          // Only the block type is compared, so a neighbour of the same block with different state
          // properties still matches.
          if (blockstate.m_60734_() == world.m_8055_(BlockPos.m_274561_(ax, ay, az)).m_60734_()) {
            execute(world, ax, ay, az, blockstate, entity);
          }
          az=az+1;
				}
        ax=ax+1;
			}
      ay=ay+1;
		}
	}
}
