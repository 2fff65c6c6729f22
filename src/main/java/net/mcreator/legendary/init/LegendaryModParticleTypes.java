/*
 * Registers six simple particle types under "legendary". A simple type carries no extra
 * parameters, so spawning one needs only the type itself. Each type also needs a client particle
 * provider registered before it can be drawn.
 */
package net.mcreator.legendary.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendaryModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "legendary");
	/**
	 * Passing true to SimpleParticleType sets the override-limiter flag. That lets these particles
	 * skip the distance cutoff vanilla applies to particles far from the camera; every type here
	 * passes true.
	 */
	public static final RegistryObject<SimpleParticleType> GOLDEN_LIGHTBOLT = REGISTRY.register("golden_lightbolt", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SERPENT_SPEAR_FIND = REGISTRY.register("serpent_spear_find", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SERPENT_SPEAR_ATTACK = REGISTRY.register("serpent_spear_attack", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> BLACK_FLASH = REGISTRY.register("black_flash", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> BLUE_LIGHTBOLT = REGISTRY.register("blue_lightbolt", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PURPLE_LIGHTBOLT = REGISTRY.register("purple_lightbolt", () -> new SimpleParticleType(true));
}
