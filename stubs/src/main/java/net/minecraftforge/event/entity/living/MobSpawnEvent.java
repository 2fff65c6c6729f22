// Stand-in for Forge's MobSpawnEvent (the host): events about a mob being spawned.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ServerLevelAccessor;

public class MobSpawnEvent extends LivingEvent {
	private final Mob mob;
	private final ServerLevelAccessor level;

	public MobSpawnEvent(Mob mob, ServerLevelAccessor level) {
		super(mob);
		this.mob = mob;
		this.level = level;
	}

	public Mob getEntity() {
		return mob;
	}

	public ServerLevelAccessor getLevel() {
		return level;
	}

	public static class FinalizeSpawn extends MobSpawnEvent {
		/**
		 * Stored but never readable here, whereas Forge's FinalizeSpawn returns it from
		 * getSpawnType.
		 */
		private final MobSpawnType spawnType;

		public FinalizeSpawn(Mob mob, ServerLevelAccessor level, MobSpawnType spawnType) {
			super(mob, level);
			this.spawnType = spawnType;
		}
	}
}
