// Stand-in for Minecraft's Commands (the host): the server's command dispatcher with the vanilla commands the mod runs.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	private static final ArgumentType<String> REST = text -> text;
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	private interface Vanilla {
		int run(CommandSourceStack source, String[] args) throws CommandSyntaxException;
	}

	/**
	 * Registers only title, tellraw, particle, execute, data and gamerule, each splitting its text
	 * at spaces instead of using Minecraft's typed Brigadier arguments.
	 */
	public Commands() {
		vanilla("title", 3, this::title);
		vanilla("tellraw", 2, this::tellraw);
		vanilla("particle", 0, this::particle);
		vanilla("execute", 1, this::execute);
		vanilla("data", 7, this::data);
		vanilla("gamerule", 2, this::gamerule);
	}

	private void vanilla(String name, int parts, Vanilla command) {
		dispatcher.register(m_82127_(name).then(m_82129_("args", REST).executes(c -> command.run(c.getSource(), split(c.getArgument("args", String.class), parts)))));
	}

	private static String[] split(String text, int parts) {
		return text.trim().split("\\s+", parts);
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public int m_230957_(CommandSourceStack source, String command) {
		// Only syntax errors are caught and reported; other exceptions propagate, where Minecraft
		// reports them as command failures.
		try {
			return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getMessage()));
			return 0;
		}
	}

	private int title(CommandSourceStack source, String[] args) throws CommandSyntaxException {
		if (args.length < 3 || !List.of("title", "subtitle", "actionbar").contains(args[1]))
			throw new CommandSyntaxException("Usage: title <targets> (title|subtitle|actionbar) <text>");
		Component text = component(args[2]);
		List<Player> players = players(source, args[0]);
		// Title and subtitle arrive as chat messages and only actionbar goes above the hotbar,
		// unlike Minecraft, which shows titles on screen.
		players.forEach(p -> p.m_5661_(text, args[1].equals("actionbar")));
		return players.size();
	}

	private int tellraw(CommandSourceStack source, String[] args) throws CommandSyntaxException {
		if (args.length < 2)
			throw new CommandSyntaxException("Usage: tellraw <targets> <message>");
		Component text = component(args[1]);
		List<Player> players = players(source, args[0]);
		players.forEach(p -> p.m_5661_(text, false));
		return players.size();
	}

	private int particle(CommandSourceStack source, String[] args) throws CommandSyntaxException {
		ParticleType<?> type = ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation(args[0]));
		int next = 1;
		ParticleOptions options;
		if (type == ParticleTypes.f_123752_ && args.length > 1) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[next++]));
			if (item == null)
				throw new CommandSyntaxException("Unknown item '" + args[1] + "'");
			options = new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(item));
		} else if (type instanceof SimpleParticleType simple) {
			options = simple;
		} else {
			throw new CommandSyntaxException("Unknown particle: " + args[0]);
		}
		if (args.length > next)
			position(source, args, next);
		if (args.length > next + 3) {
			if (args.length < next + 8)
				throw new CommandSyntaxException("Usage: particle <name> <pos> <delta> <speed> <count> [force|normal]");
			for (int i = next + 3; i < next + 7; i++)
				number(args[i]);
			if (number(args[next + 7]) < 0 || !args[next + 7].matches("\\d+"))
				throw new CommandSyntaxException("Invalid count " + args[next + 7]);
		}
		if (source.m_81372_() == null)
			throw new CommandSyntaxException("A particle needs a level");
		// Only records the options; position, delta, speed, count and force are checked but
		// dropped, unlike Minecraft, which sends particles to players.
		source.m_81372_().particles.add(options);
		return 1;
	}

	private int execute(CommandSourceStack source, String[] args) throws CommandSyntaxException {
		String rest = args[0];
		while (true) {
			String[] part = split(rest, 2);
			if (part[0].equals("run") && part.length == 2)
				return dispatcher.execute(part[1], source);
			// Only positioned and run are known here; Minecraft's execute has many more
			// subcommands such as as, at and if.
			if (!part[0].equals("positioned") || part.length < 2)
				throw new CommandSyntaxException("Unknown or incomplete command: execute " + rest);
			String[] pos = split(part[1], 4);
			if (pos.length < 4)
				throw new CommandSyntaxException("Unknown or incomplete command: execute " + rest);
			source = source.m_81348_(position(source, pos, 0));
			rest = pos[3];
		}
	}

	private int data(CommandSourceStack source, String[] args) throws CommandSyntaxException {
		if (args.length < 7 || !args[0].equals("modify") || !args[1].equals("entity") || !args[4].equals("set") || !args[5].equals("value"))
			throw new CommandSyntaxException("Usage: data modify entity <target> <path> set value <value>");
		Entity entity = entities(source, args[2]).get(0);
		CompoundTag tag = new CompoundTag();
		entity.m_20223_(tag);
		String key = args[3], value = args[6];
		// Sets only a boolean byte at a plain top-level key and allows players, where Minecraft
		// parses NBT paths and any value and refuses player data.
		if (!value.matches("(?i)true|false|[01]b"))
			throw new CommandSyntaxException("Only a boolean value can be set here: " + value);
		tag.m_128379_(key, value.equalsIgnoreCase("true") || value.equalsIgnoreCase("1b"));
		entity.m_20258_(tag);
		source.m_288197_(() -> Component.m_237113_("Modified entity data of " + entity.m_7755_().getString()), true);
		return 1;
	}

	private int gamerule(CommandSourceStack source, String[] args) throws CommandSyntaxException {
		GameRules.Key<?> key = GameRules.KEYS.get(args[0]);
		if (key == null || args[0].isEmpty())
			throw new CommandSyntaxException("Unknown game rule: " + args[0]);
		GameRules rules = source.m_81377_().gameRules();
		// Integer rules are refused here, though Minecraft's gamerule sets them too.
		if (!(rules.m_46170_(key) instanceof GameRules.BooleanValue rule))
			throw new CommandSyntaxException("Game rule " + args[0] + " is not a boolean");
		if (args.length == 1) {
			boolean value = rules.m_46207_((GameRules.Key<GameRules.BooleanValue>) key);
			source.m_288197_(() -> Component.m_237113_("Gamerule " + args[0] + " is currently set to: " + value), false);
			return value ? 1 : 0;
		}
		if (!args[1].equals("true") && !args[1].equals("false"))
			throw new CommandSyntaxException("Invalid boolean, expected 'true' or 'false' but found '" + args[1] + "'");
		rule.set(Boolean.parseBoolean(args[1]));
		source.m_288197_(() -> Component.m_237113_("Gamerule " + args[0] + " is now set to: " + args[1]), true);
		return args[1].equals("true") ? 1 : 0;
	}

	private static Component component(String json) throws CommandSyntaxException {
		try {
			return Component.Serializer.m_130701_(json);
		} catch (RuntimeException e) {
			throw new CommandSyntaxException("Invalid chat component: " + e.getMessage());
		}
	}

	private static List<Player> players(CommandSourceStack source, String selector) throws CommandSyntaxException {
		List<Player> players = new ArrayList<>();
		for (Entity entity : entities(source, selector))
			if (entity instanceof Player player)
				players.add(player);
		if (players.isEmpty())
			throw new CommandSyntaxException("No player was found");
		return players;
	}

	private static List<? extends Entity> entities(CommandSourceStack source, String selector) throws CommandSyntaxException {
		MinecraftServer server = source.m_81377_();
		Vec3 at = source.m_81371_();
		// Knows only @s, @a and @p without selector arguments; Minecraft also takes @e, @r, player
		// names and UUIDs.
		List<? extends Entity> found = switch (selector) {
			case "@s" -> source.m_81373_() == null ? List.of() : List.of(source.m_81373_());
			case "@a" -> server.players;
			case "@p" -> server.players.stream().min(Comparator.comparingDouble((ServerPlayer p) -> p.m_20275_(at.f_82479_, at.f_82480_, at.f_82481_))).stream().toList();
			default -> throw new CommandSyntaxException("Unknown selector: " + selector);
		};
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}

	private static double number(String text) throws CommandSyntaxException {
		try {
			return Double.parseDouble(text);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected a number but found '" + text + "'");
		}
	}

	private static Vec3 position(CommandSourceStack source, String[] args, int from) throws CommandSyntaxException {
		if (args.length < from + 3)
			throw new CommandSyntaxException("Incomplete position");
		Vec3 at = source.m_81371_();
		double[] c = new double[3];
		int local = 0;
		for (int i = 0; i < 3; i++) {
			String word = args[from + i];
			if (word.startsWith("^"))
				local++;
			String offset = word.substring(word.startsWith("^") || word.startsWith("~") ? 1 : 0);
			c[i] = offset.isEmpty() ? 0 : number(offset);
			if (word.startsWith("~"))
				c[i] += i == 0 ? at.f_82479_ : i == 1 ? at.f_82480_ : at.f_82481_;
		}
		if (local == 0)
			return new Vec3(c[0], c[1], c[2]);
		if (local != 3)
			throw new CommandSyntaxException("Cannot mix world & local coordinates (everything must either use ^ or not)");
		Vec2 rotation = source.m_81376_();
		double yaw = Math.toRadians(rotation.f_82471_ + 90), pitch = Math.toRadians(-rotation.f_82470_), pitchUp = Math.toRadians(-rotation.f_82470_ + 90);
		double[] forward = {Math.cos(yaw) * Math.cos(pitch), Math.sin(pitch), Math.sin(yaw) * Math.cos(pitch)};
		double[] up = {Math.cos(yaw) * Math.cos(pitchUp), Math.sin(pitchUp), Math.sin(yaw) * Math.cos(pitchUp)};
		double[] left = {-(forward[1] * up[2] - forward[2] * up[1]), -(forward[2] * up[0] - forward[0] * up[2]), -(forward[0] * up[1] - forward[1] * up[0])};
		return new Vec3(at.f_82479_ + forward[0] * c[2] + up[0] * c[1] + left[0] * c[0], at.f_82480_ + forward[1] * c[2] + up[1] * c[1] + left[1] * c[0], at.f_82481_ + forward[2] * c[2] + up[2] * c[1] + left[2] * c[0]);
	}
}
