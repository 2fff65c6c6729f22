// Stand-in for Minecraft's DamageSources (the host): a level's ready-made damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private final Registry<DamageType> damageTypes;

	public DamageSources(RegistryAccess registries) {
		damageTypes = registries.m_175515_(Registries.f_268580_);
	}

	private DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
		return new DamageSource(damageTypes.m_246971_(key), direct, causing);
	}

	/**
	 * Builds a new source on each call, whereas Minecraft's DamageSources makes its fixed sources
	 * once and hands back the same ones.
	 */
	public DamageSource m_269264_() {
		return source(DamageTypes.GENERIC, null, null);
	}

	public DamageSource m_269425_() {
		return source(DamageTypes.MAGIC, null, null);
	}

	public DamageSource m_269109_() {
		return source(DamageTypes.FREEZE, null, null);
	}

	public DamageSource fall() {
		return source(DamageTypes.f_268671_, null, null);
	}

	public DamageSource m_269075_(Player player) {
		return source(DamageTypes.f_268464_, player, player);
	}

	public DamageSource m_269333_(LivingEntity mob) {
		return source(DamageTypes.MOB_ATTACK, mob, mob);
	}

	public DamageSource m_269390_(Entity projectile, Entity thrower) {
		return source(DamageTypes.THROWN, projectile, thrower);
	}

	public DamageSource explosion(Entity direct, Entity causing) {
		return source(DamageTypes.EXPLOSION, direct, causing);
	}
}
