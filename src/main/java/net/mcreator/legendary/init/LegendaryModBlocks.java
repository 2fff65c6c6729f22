package net.mcreator.legendary.init;

import net.mcreator.legendary.block.PureDiamondBlockBlock;
import net.mcreator.legendary.block.RainbowOreBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Block registry for the legendary namespace. The suppliers run only when Forge fires block
 * registration, so no block object exists while this class loads.
 */
public class LegendaryModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"legendary");
	public static final RegistryObject<Block> RAINBOW_ORE = REGISTRY.register("rainbow_ore",
			() -> new RainbowOreBlock());
	public static final RegistryObject<Block> PURE_DIAMOND_BLOCK = REGISTRY.register("pure_diamond_block",
			() -> new PureDiamondBlockBlock());
}
