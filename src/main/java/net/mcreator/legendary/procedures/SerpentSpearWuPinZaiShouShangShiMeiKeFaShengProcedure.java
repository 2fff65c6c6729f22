/*
 * Emits particles around an entity, updates serpent_def, and marches a target point out along the
 * entity's look direction until an entity, a block or the step limit stops it, then marks the end
 * with a particle. The point lives in the serpent_x, serpent_y and serpent_z fields of the
 * player-variables capability. Every read goes through the capability, and every write is followed
 * by syncPlayerVariables. The march starts 1.6 above the entity's position and advances one
 * look-vector step per clear check.
 */
package net.mcreator.legendary.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.legendary.entity.TeleportDoorEntity;
import net.mcreator.legendary.init.LegendaryModParticleTypes;
import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SerpentSpearWuPinZaiShouShangShiMeiKeFaShengProcedure {
	/**
	 * x, y and z only place the particles, while the march starts from the entity's own position;
	 * itemstack is used only for the cooldown test.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,ItemStack itemstack) {
		if (entity == null)
			return;
		// i counts clear steps, and entexi records whether an entity was found at the current
		// point.
		double i = 0;
		boolean entexi = false;
		// Runs on every call, before any cooldown test, and only on a ServerLevel.
		if (world instanceof ServerLevel _level)
		_level.m_8767_((SimpleParticleType) (LegendaryModParticleTypes.PURPLE_LIGHTBOLT.get()), x, (y + 1), z, 2, 0.45, 0.6, 0.45, 1);
		// The effects below need a non-player entity or a player with no cooldown running for this
		// stack's item; the point search after this block runs either way.
		if (!(entity instanceof Player _plr) || !_plr.m_36335_().m_41519_(itemstack.m_41720_())) {
			// With m_6144_ true, only the attack particles appear and serpent_def is left as it
			// is; otherwise serpent_def is reset to 200, the total the cover text shows.
			if (entity.m_6144_()) {
				if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (LegendaryModParticleTypes.SERPENT_SPEAR_ATTACK.get()), x, (y + 1), z, 2, 0.5, 0.65, 0.5, 0);
			} else {
				{
					double _setval = 200;
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.serpent_def = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Non-living entities count as 0 use ticks, so the extra particles need a living
				// entity using an item for more than 100 ticks.
				if ((entity instanceof LivingEntity _entUseTicks ? _entUseTicks.m_21252_() : 0) > 100) {
					if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123799_, x, y, z, 5, 1.5, 1.3, 1.5, 1);
				}
			}
		}
		i = 0;
		{
			// Writes go through ifPresent, so without the capability nothing is stored and every
			// read below sees a new default PlayerVariables; the point then never moves, but the
			// loop still ends through the step count or a break.
			double _setval = entity.m_20185_();
			entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.serpent_x = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.m_20186_() + 1.6);
			entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.serpent_y = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = entity.m_20189_();
			entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.serpent_z = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Step the target point along the look direction until it meets another entity or a solid block
		while (i <= 20) {
			// i runs from 0 to 20, so with no hit the point is checked at 0 to 20 steps out and
			// finishes 21 steps out, unchecked; entexi is cleared each pass so that a hit reflects
			// only the current point.
			entexi = false;
			{
				final Vec3 _center = new Vec3((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).serpent_x,
						(entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).serpent_y,
						(entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).serpent_z);
				// The search box is the point grown by 0.3 on each side, a 0.6 cube, and found
				// entities are ordered nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entity == entityiterator)) {
						// Any entity other than the user stops the march, except a
						// TeleportDoorEntity whose DATA_Owner equals the user's UUID string; other
						// entities compare as "" and so count as hits.
						if (!((((entityiterator instanceof TeleportDoorEntity _datEntT1 ? _datEntT1.m_20088_().m_135370_(TeleportDoorEntity.DATA_Owner) : "")).equals((entity.m_20149_()))))) {
							entexi = true;
						}
					}
				}
			}
			// Breaking here leaves the point on the entity, without the step back used for blocks.
			if (entexi) {
				break;
			}
			// When the block at the point fails the m_60815_ check, the point moves one
			// look-vector step forward; otherwise it moves back 0.6 of a step and the march ends.
			if (!world.m_8055_(
					BlockPos.m_274561_((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).serpent_x,
							(entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).serpent_y,
							(entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).serpent_z))
					.m_60815_()) {
				{
					// Each axis is read, offset by its look-vector component from m_20154_, and
					// written back on its own.
					double _setval = (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).serpent_x
							+ entity.m_20154_().f_82479_;
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.serpent_x = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).serpent_y
							+ entity.m_20154_().f_82480_;
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.serpent_y = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).serpent_z
							+ entity.m_20154_().f_82481_;
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.serpent_z = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Counts only clear steps, since the blocked branch leaves through break.
				i = i + 1;
			} else {
				{
					// Example: looking along +x from x = 10.0, with the block at the point only on
					// the fourth check, the point reaches x = 13.0 and backs off to x = 12.4.
					double _setval = (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).serpent_x
							- entity.m_20154_().f_82479_ * 0.6;
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.serpent_x = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).serpent_y
							- entity.m_20154_().f_82480_ * 0.6;
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.serpent_y = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).serpent_z
							- entity.m_20154_().f_82481_ * 0.6;
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.serpent_z = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				break;
			}
		}
		// The marker particle is added with zero velocity at the final point, whether the march
		// ended on an entity, a block or the step limit.
		world.m_7106_((SimpleParticleType) (LegendaryModParticleTypes.SERPENT_SPEAR_FIND.get()),
				(entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).serpent_x,
				(entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).serpent_y,
				(entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).serpent_z, 0, 0, 0);
	}
}
