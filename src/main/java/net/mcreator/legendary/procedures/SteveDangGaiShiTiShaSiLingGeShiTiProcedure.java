/*
 * Rewards the killer (sourceentity) of an entity with extra health scaled by the victim's maximum
 * health, then marks the spot with particles and a sound one block above the given position. It
 * also clears the killer's attack target when the killer is a Mob.
 */
package net.mcreator.legendary.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SteveDangGaiShiTiShaSiLingGeShiTiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// the killer's health becomes its current health plus five times the victim's max health plus 40
		if (sourceentity instanceof LivingEntity _entity)
			_entity.m_21153_((float) ((sourceentity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21233_() : -1) * 5 + 40));
		// Particles are only sent from the server level: 70 of them, spread 1, 0.5 and 1 on the
		// three axes, at speed 0.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123746_, x, y + 1, z, 70, 1, 0.5, 1, 0);
		{
			Level _level = world instanceof Level _lvl ? _lvl : null;
			if (_level != null) {
				// The server broadcasts the sound to nearby players, while a client-side level can
				// only play it locally. Handling both sides lets the procedure run on either.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y + 1, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.VOICE, 1, 1);
				} else {
					_level.m_7785_(x, y + 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.VOICE, 1, 1, false);
				}
			}
		}
		// Clearing the target means the Mob does not stay aimed at the entity it just killed.
		if (sourceentity instanceof Mob _entity)
			_entity.m_6710_(null);
	}
}
