// Stand-in for Minecraft's CommandSourceStack (the host): who runs a command, and where.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final Vec3 position;
	private final Vec2 rotation;
	private final ServerLevel level;
	private final MinecraftServer server;
	private final Entity entity;
	private final boolean silent;

	/**
	 * Ignores the source, permission level and names, which Minecraft keeps for permission checks
	 * and messages.
	 */
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String name, Component displayName, MinecraftServer server, Entity entity) {
		this(position, rotation, level, server, entity, false);
	}

	private CommandSourceStack(Vec3 position, Vec2 rotation, ServerLevel level, MinecraftServer server, Entity entity, boolean silent) {
		this.position = position;
		this.rotation = rotation;
		this.level = level;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(position, rotation, level, server, entity, true);
	}

	public CommandSourceStack m_81348_(Vec3 position) {
		return new CommandSourceStack(position, rotation, level, server, entity, silent);
	}

	public Vec3 m_81371_() {
		return position;
	}

	public Vec2 m_81376_() {
		return rotation;
	}

	public Entity m_81373_() {
		return entity;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public MinecraftServer m_81377_() {
		return server != null ? server : level != null ? level.m_7654_() : null;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	/**
	 * Messages reach only a player entity and are never broadcast to operators, unlike Minecraft.
	 */
	public void m_288197_(Supplier<Component> message, boolean broadcast) {
		if (!silent && entity instanceof Player player)
			player.m_5661_(message.get(), false);
	}

	public void m_81352_(Component message) {
		if (!silent && entity instanceof Player player)
			player.m_5661_(message, false);
	}
}
