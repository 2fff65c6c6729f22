/*
 * Registers the acid fluid's still and flowing forms in the mod's deferred fluid registry.
 */
package net.mcreator.legendary.init;

import net.mcreator.legendary.fluid.AcidFluid;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendaryModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "legendary");
	/**
	 * Each lambda builds a new fluid only when the registry fires, and AcidFluid.PROPERTIES
	 * reaches back to these two entries through suppliers.
	 */
	public static final RegistryObject<FlowingFluid> ACID = REGISTRY.register("acid", () -> new AcidFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_ACID = REGISTRY.register("flowing_acid", () -> new AcidFluid.Flowing());
}
