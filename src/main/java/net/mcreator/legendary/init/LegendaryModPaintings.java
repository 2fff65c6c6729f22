/*
 * Adds one painting variant, "legendary_printing". PaintingVariant takes width and height in
 * pixels at 16 pixels per block, so 256 by 144 gives a painting 16 blocks wide and 9 blocks tall.
 */
package net.mcreator.legendary.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendaryModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister
			.create(ForgeRegistries.PAINTING_VARIANTS, "legendary");
	public static final RegistryObject<PaintingVariant> LEGENDARY_PRINTING = REGISTRY.register("legendary_printing",
			() -> new PaintingVariant(256, 144));
}
