// Stand-in for Minecraft's Level (the host): only what the legendary mod calls, plus the level's plain state.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Registry<Level>> DIMENSION = Registries.key("dimension");
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("the_end"));
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	public final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<Float> pitches = new ArrayList<>();
	public final List<ParticleOptions> particles = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<LevelEvent> levelEvents = new ArrayList<>();
	public final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	public Difficulty difficulty = Difficulty.NORMAL;
	public long gameTime;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final Map<Long, LevelChunk> chunks = new HashMap<>();
	private final ResourceKey<Level> dimension;
	private final DimensionType dimensionType;
	private final MinecraftServer server;
	private DamageSources damageSources;

	protected Level(MinecraftServer server, ResourceKey<Level> dimension, boolean clientSide) {
		this.server = server;
		this.dimension = dimension;
		this.f_46443_ = clientSide;
		this.dimensionType = new DimensionType(dimension.equals(f_46429_) ? 0.1F : 0.0F);
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public LevelData m_6106_() {
		return server::gameRules;
	}

	public RandomSource m_213780_() {
		return f_46441_;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public DimensionType m_6042_() {
		return dimensionType;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public RegistryAccess m_9598_() {
		return RegistryAccess.BUILTIN;
	}

	public Scoreboard m_6188_() {
		return server.m_129896_();
	}

	public DamageSources m_269111_() {
		if (damageSources == null)
			damageSources = new DamageSources(m_9598_());
		return damageSources;
	}

	public Difficulty m_46791_() {
		return difficulty;
	}

	/**
	 * Inhabited time and moon brightness are fixed at zero here, while Minecraft reads them from
	 * the chunk and the moon phase.
	 */
	public DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance(difficulty, gameTime, 0L, 0.0F);
	}

	/**
	 * Every position counts as open sky with no block light, so this is 15 minus the darkening;
	 * Minecraft reads stored light.
	 */
	public int m_45524_(BlockPos pos, int skyDarken) {
		return Math.max(0, 15 - skyDarken);
	}

	public int m_46803_(BlockPos pos) {
		return m_45524_(pos, 0);
	}

	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntity.setLevel(this);
		BlockEntity old = blockEntities.put(blockEntity.m_58899_(), blockEntity);
		if (old != null && old != blockEntity)
			old.setRemoved();
	}

	public void removeBlockEntity(BlockPos pos) {
		BlockEntity blockEntity = blockEntities.remove(pos);
		if (blockEntity != null)
			blockEntity.setRemoved();
	}

	public LevelChunk m_46745_(BlockPos pos) {
		return chunks.computeIfAbsent(((long) (pos.m_123341_() >> 4) << 32) | ((pos.m_123343_() >> 4) & 0xFFFFFFFFL), k -> new LevelChunk());
	}

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockPos at = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		BlockState old = m_8055_(at);
		if (old.equals(state))
			return false;
		if (state.m_60795_())
			blocks.remove(at);
		else
			blocks.put(at, state);
		if (!f_46443_)
			old.m_60734_().m_6810_(old, this, at, state, false);
		else if (old.m_60734_() != state.m_60734_() && old.hasBlockEntity())
			removeBlockEntity(at);
		if (state.hasBlockEntity()) {
			BlockEntity blockEntity = m_7702_(at);
			if (blockEntity != null)
				blockEntity.setBlockState(state);
			else if ((blockEntity = ((EntityBlock) state.m_60734_()).m_142194_(at, state)) != null)
				setBlockEntity(blockEntity);
		}
		if (!m_8055_(at).equals(state))
			return true;
		if ((flags & 2) != 0)
			m_7260_(at, old, state, flags);
		if (!f_46443_ && (flags & 1) != 0)
			for (Direction direction : Direction.values()) {
				BlockPos neighborPos = at.m_121945_(direction);
				BlockState neighbor = m_8055_(neighborPos);
				neighbor.m_60734_().m_6861_(neighbor, this, neighborPos, old.m_60734_(), at, false);
			}
		if ((flags & 16) == 0)
			for (Direction direction : Direction.values()) {
				BlockPos neighborPos = at.m_121945_(direction);
				BlockState neighbor = m_8055_(neighborPos);
				BlockState updated = neighbor.m_60734_().m_7417_(neighbor, direction.m_122424_(), state, this, neighborPos, at);
				if (updated.equals(neighbor))
					continue;
				// On the client a neighbour that turns to air is still set here; Minecraft leaves
				// it alone on that side.
				if (updated.m_60795_() && !f_46443_)
					m_46961_(neighborPos, (flags & 32) == 0);
				else
					m_7731_(neighborPos, updated, flags & ~33);
			}
		return true;
	}

	/**
	 * Always leaves air, while Minecraft leaves the block's fluid behind, so a waterlogged block
	 * becomes water.
	 */
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		m_46796_(2001, pos, Block.m_49956_(state));
		if (drop)
			Block.m_49892_(state, this, pos, m_7702_(pos));
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/**
	 * Does nothing; in Minecraft the server level sends the change to watching clients here.
	 */
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	/**
	 * Records the event in levelEvents instead of sending it to players.
	 */
	public void m_46796_(int type, BlockPos pos, int data) {
		levelEvents.add(new LevelEvent(type, pos, data));
	}

	public void m_7696_(BlockPos pos, Block block, int id, int param) {
		BlockState state = m_8055_(pos);
		if (state.m_60734_() == block)
			block.m_8133_(state, this, pos, id, param);
	}

	public void m_186460_(BlockPos pos, Block block, int delay) {
		schedule(pos, block, delay);
	}

	public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
		schedule(pos, fluid, delay);
	}

	private void schedule(BlockPos pos, Object type, int delay) {
		BlockPos at = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		if (scheduledTicks.stream().noneMatch(t -> t.pos().equals(at) && t.type() == type))
			scheduledTicks.add(new ScheduledTick(at, type, gameTime + delay));
	}

	/**
	 * Only the sound and pitch are recorded; nothing is played, and volume and position are
	 * ignored.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
		pitches.add(pitch);
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
		pitches.add(pitch);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound);
		pitches.add(pitch);
	}

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(particle);
	}

	public void m_7605_(Entity entity, byte event) {
	}

	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(this, source, x, y, z, radius, interaction);
		explosions.add(explosion);
		if (!f_46443_)
			explosion.explode();
		return explosion;
	}

	public boolean m_7967_(Entity entity) {
		if (entity.m_213877_())
			return false;
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (!entity.m_213877_() && type.isInstance(entity) && entity.m_20191_().m_82381_(box) && predicate.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public List<Player> m_6907_() {
		List<Player> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof Player player && !entity.m_213877_())
				players.add(player);
		return players;
	}

	public void tick() {
		gameTime++;
		if (this instanceof ServerLevel level) {
			// All due ticks run in one pass with no priority or per-tick cap, unlike Minecraft's
			// ordered, limited tick lists.
			List<ScheduledTick> due = scheduledTicks.stream().filter(t -> t.dueTick() <= gameTime).toList();
			scheduledTicks.removeAll(due);
			for (ScheduledTick tick : due) {
				BlockState state = m_8055_(tick.pos());
				// Due fluid ticks are removed without running, while Minecraft ticks the fluid.
				if (tick.type() instanceof Block block && state.m_60734_() == block)
					block.m_213897_(state, level, tick.pos(), f_46441_);
			}
		}
		for (BlockEntity blockEntity : List.copyOf(blockEntities.values()))
			tickBlockEntity(blockEntity);
		for (Entity entity : List.copyOf(entities)) {
			if (entity.m_213877_())
				entities.remove(entity);
			else
				entity.m_8119_();
		}
	}

	private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
		BlockState state = blockEntity.m_58900_();
		if (blockEntities.get(blockEntity.m_58899_()) != blockEntity || !(state.m_60734_() instanceof EntityBlock block))
			return;
		BlockEntityTicker<T> ticker = block.m_142354_(this, state, (BlockEntityType<T>) blockEntity.m_58903_());
		if (ticker != null)
			ticker.tick(this, blockEntity.m_58899_(), state, blockEntity);
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}

	public record ScheduledTick(BlockPos pos, Object type, long dueTick) {
	}

	public record LevelEvent(int type, BlockPos pos, int data) {
	}
}
