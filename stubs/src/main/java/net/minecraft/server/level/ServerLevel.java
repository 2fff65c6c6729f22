// Stand-in for Minecraft's ServerLevel (the host): the server's copy of a level, with its saved data and which players see which entity.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;

/**
 * Server level that copies block changes and block events straight into the client level of the
 * same dimension, where Minecraft sends packets.
 */
public class ServerLevel extends Level implements ServerLevelAccessor {
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final Map<Entity, Set<ServerPlayer>> seenBy = new HashMap<>();
	public int viewDistance = 12;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(server, dimension, false);
	}

	public ServerLevel m_6018_() {
		return this;
	}

	public Iterable<Entity> m_8583_() {
		return entities.stream().filter(e -> !e.m_213877_()).toList();
	}

	public void tick() {
		super.tick();
		for (Entity entity : List.copyOf(seenBy.keySet()))
			if (!entities.contains(entity))
				seenBy.remove(entity).forEach(entity::m_6452_);
		for (Entity entity : entities) {
			Set<ServerPlayer> seen = seenBy.computeIfAbsent(entity, e -> new LinkedHashSet<>()), viewers = new LinkedHashSet<>(seen);
			viewers.addAll(m_7654_().players);
			double range = Math.min(entity.m_6095_().m_20681_(), viewDistance - 1) * 16;
			for (ServerPlayer viewer : viewers) {
				double dx = entity.m_20185_() - viewer.m_20185_(), dz = entity.m_20189_() - viewer.m_20189_();
				boolean inRange = viewer != entity && viewer.m_9236_() == this && !viewer.m_213877_() && dx * dx + dz * dz <= range * range;
				if (inRange && seen.add(viewer))
					entity.m_6457_(viewer);
				else if (!inRange && seen.remove(viewer))
					entity.m_6452_(viewer);
			}
		}
	}

	public Entity m_8791_(UUID uuid) {
		for (Entity entity : entities)
			if (entity.m_20148_().equals(uuid))
				return entity;
		return null;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	private Level client() {
		Minecraft minecraft = Minecraft.m_91087_();
		return minecraft != null && minecraft.level.m_46472_().equals(m_46472_()) ? minecraft.level : null;
	}

	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		Level client = client();
		if (client == null)
			return;
		client.m_7731_(pos, newState, 19);
		BlockEntity blockEntity = m_7702_(pos), copy = client.m_7702_(pos);
		if (blockEntity != null && copy != null && blockEntity.m_58483_() instanceof ClientboundBlockEntityDataPacket packet && packet.m_131708_() != null)
			copy.m_142466_(packet.m_131708_());
	}

	/**
	 * Triggers the block event at once, unlike Minecraft, which queues block events and runs them
	 * later in the server tick.
	 */
	public void m_7696_(BlockPos pos, Block block, int id, int param) {
		BlockState state = m_8055_(pos);
		Level client = client();
		if (state.m_60734_() == block && block.m_8133_(state, this, pos, id, param) && client != null)
			client.m_7696_(pos, block, id, param);
	}

	/**
	 * Only records the particle in a list and returns the level's whole player count, not how many
	 * nearby players were sent it.
	 */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		for (int i = 0; i < Math.max(count, 1); i++)
			particles.add(particle);
		return m_6907_().size();
	}
}
