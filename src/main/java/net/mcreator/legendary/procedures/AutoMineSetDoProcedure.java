/*
 * Handles a command's two arguments: modeset chooses the mode and numberset the size, and both are
 * rounded first. The mode and size are stored in the player's capability only when numberset is
 * within that mode's cap. A rounded modeset of 0 selects mode 0 with a cap of 800, and any other
 * value selects mode 1 with a cap of 32. On success both stored values are read back and sent to
 * the player; on failure nothing is stored and an error message is sent.
 */
package net.mcreator.legendary.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AutoMineSetDoProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Because of Math.round, 0.4 and -0.4 both select mode 0, while 0.5 or 7 go to the mode 1
		// branch.
		if (Math.round(DoubleArgumentType.getDouble(arguments, "modeset")) == 0) {
			// Only an upper bound is checked. For example, 800.4 rounds to 800 and is accepted,
			// 800.5 rounds to 801 and is refused, and negative values pass.
			if (Math.round(DoubleArgumentType.getDouble(arguments, "numberset")) <= 800) {
				{
					// The rounded value is stored, so AutoMine holds a whole number even though
					// its type is double.
					double _setval = Math.round(DoubleArgumentType.getDouble(arguments, "numberset"));
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AutoMine = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AutoMineMode = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Both messages read the fields back with a fallback to a fresh PlayerVariables,
				// so they match the stored values only when the capability is present.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§3Chain Mine number set to " + (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new LegendaryModVariables.PlayerVariables())).AutoMine), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§3Chain Mine mode set to " + (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new LegendaryModVariables.PlayerVariables())).AutoMineMode), false);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§4Failed to set the Chain Mine number with mode 0 (maximum is 800"), false);
			}
		} else {
			// The lower cap suits mode 1, where AutoMine is the edge of the cube scanned in
			// AutoMineDoProcedure: 32 means up to 32 × 32 × 32 = 32768 positions checked.
			if (Math.round(DoubleArgumentType.getDouble(arguments, "numberset")) <= 32) {
				{
					double _setval = Math.round(DoubleArgumentType.getDouble(arguments, "numberset"));
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AutoMine = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Any non-zero rounded modeset is stored as 1, the only other mode that
					// AutoMineDoProcedure acts on.
					double _setval = 1;
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AutoMineMode = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§3Chain Mine number set to " + (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new LegendaryModVariables.PlayerVariables())).AutoMine), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§3Chain Mine mode set to " + (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new LegendaryModVariables.PlayerVariables())).AutoMineMode), false);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§4Failed to set the Chain Mine number with mode 1 (maximum is 32"), false);
			}
		}
	}
}
