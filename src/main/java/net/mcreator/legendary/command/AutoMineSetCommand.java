/*
 * Registers the server command "chainmine <modeset> <numberset>" when commands are registered and
 * hands the parsed context to the auto-mine procedure. The procedure receives the whole context,
 * so it reads both numbers itself. If the source has no entity, a fake player is supplied on a
 * server level.
 */
package net.mcreator.legendary.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.legendary.procedures.AutoMineSetDoProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AutoMineSetCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Brigadier checks ranges before the lambda runs: modeset must lie in [0, 1] and numberset
		// must be at least 0, so "chainmine 1 64" runs while "chainmine 2 5" is rejected at parse
		// time.
		event.getDispatcher().register(Commands.m_82127_("chainmine").then(Commands.m_82129_("modeset", DoubleArgumentType.doubleArg(0, 1)).then(Commands.m_82129_("numberset", DoubleArgumentType.doubleArg(0)).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// Console and command-block sources have no entity; on a ServerLevel a fake player
			// fills that slot, and on any other level entity stays null when passed on.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			AutoMineSetDoProcedure.execute(arguments, entity);
			// Brigadier reads this return value as the command's result count.
			return 0;
		}))));
	}
}
