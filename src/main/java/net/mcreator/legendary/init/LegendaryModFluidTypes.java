/*
 * Holds the deferred fluid-type registry for the "legendary" namespace, with a single "acid" entry
 * whose supplier builds an AcidFluidType when the registry is filled.
 */
package net.mcreator.legendary.init;

import net.mcreator.legendary.fluid.types.AcidFluidType;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendaryModFluidTypes {
    public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "legendary");
    public static final RegistryObject<FluidType> ACID_TYPE = REGISTRY.register("acid", AcidFluidType::new);
}
