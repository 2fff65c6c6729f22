// Stand-in for Minecraft's ParticleTypes (the host): the vanilla particles the legendary mod names, registered under their ids.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = register("flame", new SimpleParticleType(false));
	public static final SimpleParticleType f_123746_ = register("soul", new SimpleParticleType(false));
	/**
	 * This stub's ParticleType constructor ignores the limiter flags passed here, and unlike the
	 * game's particle types, none of these holds an options deserializer or codec.
	 */
	public static final ParticleType<ItemParticleOption> f_123752_ = register("item", new ParticleType<ItemParticleOption>(false) {});
	public static final SimpleParticleType f_123756_ = register("lava", new SimpleParticleType(false));
	public static final SimpleParticleType f_123758_ = register("note", new SimpleParticleType(false));
	public static final SimpleParticleType f_123759_ = register("poof", new SimpleParticleType(true));
	public static final SimpleParticleType f_123762_ = register("smoke", new SimpleParticleType(false));
	public static final SimpleParticleType f_123766_ = register("sweep_attack", new SimpleParticleType(true));
	public static final SimpleParticleType f_123767_ = register("totem_of_undying", new SimpleParticleType(false));
	public static final SimpleParticleType f_123776_ = register("dolphin", new SimpleParticleType(false));
	public static final ParticleType<BlockParticleOption> f_123794_ = register("block", new ParticleType<BlockParticleOption>(false) {});
	public static final SimpleParticleType f_123797_ = register("crit", new SimpleParticleType(false));
	public static final SimpleParticleType f_123799_ = register("dragon_breath", new SimpleParticleType(false));
	public static final SimpleParticleType f_175821_ = register("snowflake", new SimpleParticleType(false));
	public static final SimpleParticleType f_175829_ = register("wax_off", new SimpleParticleType(true));
	public static final SimpleParticleType f_175830_ = register("electric_spark", new SimpleParticleType(true));

	private static <T extends ParticleType<?>> T register(String id, T type) {
		return ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(id), type);
	}
}
