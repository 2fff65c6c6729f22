/*
 * Registers the two block entity types, each tied to the block it belongs to, in the mod's
 * deferred registry.
 */
package net.mcreator.legendary.init;

import net.mcreator.legendary.block.entity.AllayChestBlockEntity;
import net.mcreator.legendary.block.entity.WaystoneBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendaryModBlockEntities {
	/**
	 * Declared before the fields below, since Java runs static initializers in order and register
	 * needs REGISTRY already set.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "legendary");
	public static final RegistryObject<BlockEntityType<?>> WAYSTONE = register("waystone", LegendaryModBlocks.WAYSTONE, WaystoneBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ALLAY_CHEST = register("allay_chest", LegendaryModBlocks.ALLAY_CHEST, AllayChestBlockEntity::new);

	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// block.get() sits inside the lambda, so the block is resolved only when the registry
		// builds the type, after blocks exist.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
