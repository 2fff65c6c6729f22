/*
 * Declares the mod's blocks under the "legendary" namespace through one Forge deferred register.
 * Each static field is a lazy handle: its supplier builds the block only when Forge fires block
 * registration, so loading this class constructs no blocks. The register takes effect only once it
 * is added to the mod event bus. LegendaryModItems reads eight of these handles to create matching
 * block items; ACID and ALLAY_CHEST are handled differently there.
 */
package net.mcreator.legendary.init;

import net.mcreator.legendary.block.AcidBlock;
import net.mcreator.legendary.block.AllayChestBlock;
import net.mcreator.legendary.block.BlastTowerBlock;
import net.mcreator.legendary.block.FrostTowerBlock;
import net.mcreator.legendary.block.LavaCoilBlock;
import net.mcreator.legendary.block.PureDiamondBlockBlock;
import net.mcreator.legendary.block.RainbowOreBlock;
import net.mcreator.legendary.block.StunTowerBlock;
import net.mcreator.legendary.block.TerrorHornBlock;
import net.mcreator.legendary.block.WaystoneBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendaryModBlocks {
	/**
	 * The namespace string becomes the prefix of every id registered here, so RAINBOW_ORE becomes
	 * "legendary:rainbow_ore"; every register in this package passes the same string.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"legendary");
	public static final RegistryObject<Block> RAINBOW_ORE = REGISTRY.register("rainbow_ore",
			() -> new RainbowOreBlock());
	public static final RegistryObject<Block> PURE_DIAMOND_BLOCK = REGISTRY.register("pure_diamond_block",
			() -> new PureDiamondBlockBlock());
	/**
	 * Calling get() on any of these handles before block registration has run throws, so other
	 * code may read them only from registration events or later.
	 */
	public static final RegistryObject<Block> WAYSTONE = REGISTRY.register("waystone", () -> new WaystoneBlock());
	public static final RegistryObject<Block> ALLAY_CHEST = REGISTRY.register("allay_chest", () -> new AllayChestBlock());
	public static final RegistryObject<Block> BLAST_TOWER = REGISTRY.register("blast_tower", () -> new BlastTowerBlock());
	public static final RegistryObject<Block> FROST_TOWER = REGISTRY.register("frost_tower", () -> new FrostTowerBlock());
	public static final RegistryObject<Block> STUN_TOWER = REGISTRY.register("stun_tower", () -> new StunTowerBlock());
	public static final RegistryObject<Block> TERROR_HORN = REGISTRY.register("terror_horn", () -> new TerrorHornBlock());
	public static final RegistryObject<Block> LAVA_COIL = REGISTRY.register("lava_coil", () -> new LavaCoilBlock());
	public static final RegistryObject<Block> ACID = REGISTRY.register("acid", () -> new AcidBlock());
}
