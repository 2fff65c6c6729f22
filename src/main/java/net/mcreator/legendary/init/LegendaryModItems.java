/*
 * Registers all of the mod's items in one Forge deferred register under "legendary". Most entries
 * supply a dedicated item class, and the four pure diamond armor pieces are nested classes of one
 * armor class. Eight blocks from LegendaryModBlocks get plain BlockItems through the block helper.
 * The allay chest's BlockItem is written out in full because it needs a client hook. Block handles
 * are read with get() only inside suppliers, which relies on Forge registering blocks before
 * items.
 */
package net.mcreator.legendary.init;

import net.mcreator.legendary.AllayChestItemRenderer;
import net.mcreator.legendary.item.AcidItem;
import net.mcreator.legendary.item.ArcherHelmetItem;
import net.mcreator.legendary.item.BlastCoreItem;
import net.mcreator.legendary.item.BlastFungusItem;
import net.mcreator.legendary.item.BruiserHelmetItem;
import net.mcreator.legendary.item.CourageBannerItem;
import net.mcreator.legendary.item.DaggerItem;
import net.mcreator.legendary.item.DemonTridentItem;
import net.mcreator.legendary.item.DiamondLongswordItem;
import net.mcreator.legendary.item.FireBallItem;
import net.mcreator.legendary.item.FrostCoreItem;
import net.mcreator.legendary.item.GildedGauntletItem;
import net.mcreator.legendary.item.GoldenLongswordItem;
import net.mcreator.legendary.item.HackerSwordItem;
import net.mcreator.legendary.item.InvasionHornItem;
import net.mcreator.legendary.item.IronLongswordItem;
import net.mcreator.legendary.item.LegendarySwordItem;
import net.mcreator.legendary.item.LegendarySwordNormolItem;
import net.mcreator.legendary.item.LgdsWakeItem;
import net.mcreator.legendary.item.LuteItem;
import net.mcreator.legendary.item.NetheriteLongswordItem;
import net.mcreator.legendary.item.ObsidianItem;
import net.mcreator.legendary.item.PrismarineBookItem;
import net.mcreator.legendary.item.PrismarineItem;
import net.mcreator.legendary.item.PureDiamondArmorItem;
import net.mcreator.legendary.item.PureDiamondItem;
import net.mcreator.legendary.item.PureDiamondLongswordItem;
import net.mcreator.legendary.item.PureDiamondSwordItem;
import net.mcreator.legendary.item.PutridPollenItem;
import net.mcreator.legendary.item.SeeYouAgainItem;
import net.mcreator.legendary.item.SerpentSpearItem;
import net.mcreator.legendary.item.SpecialFishingRodItem;
import net.mcreator.legendary.item.SteveSummonItem;
import net.mcreator.legendary.item.StunCoreItem;
import net.mcreator.legendary.item.SulphurChunkItem;
import net.mcreator.legendary.item.SweepingSawItem;
import net.mcreator.legendary.item.TacoItem;
import net.mcreator.legendary.item.UnbreakingCageItem;
import net.mcreator.legendary.item.WoopieItem;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendaryModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"legendary");
	/**
	 * Ids like this one are what saved inventories store, so changing the string leaves existing
	 * items in worlds without a match.
	 */
	public static final RegistryObject<Item> LEGENDARY_SWORD_NORMOL = REGISTRY.register("legendary_sword_normol",
			() -> new LegendarySwordNormolItem());
	public static final RegistryObject<Item> WOOPIE = REGISTRY.register("woopie", () -> new WoopieItem());
	/**
	 * All four armor slots come from nested subclasses of PureDiamondArmorItem, each registered
	 * under its own id.
	 */
	public static final RegistryObject<Item> PURE_DIAMOND_ARMOR_HELMET = REGISTRY.register(
			"pure_diamond_armor_helmet", () -> new PureDiamondArmorItem.Helmet());
	public static final RegistryObject<Item> PURE_DIAMOND_ARMOR_CHESTPLATE = REGISTRY.register(
			"pure_diamond_armor_chestplate", () -> new PureDiamondArmorItem.Chestplate());
	public static final RegistryObject<Item> PURE_DIAMOND_ARMOR_LEGGINGS = REGISTRY.register(
			"pure_diamond_armor_leggings", () -> new PureDiamondArmorItem.Leggings());
	public static final RegistryObject<Item> PURE_DIAMOND_ARMOR_BOOTS = REGISTRY.register("pure_diamond_armor_boots",
			() -> new PureDiamondArmorItem.Boots());
	public static final RegistryObject<Item> PURE_DIAMOND_SWORD = REGISTRY.register("pure_diamond_sword",
			() -> new PureDiamondSwordItem());
	public static final RegistryObject<Item> PURE_DIAMOND = REGISTRY.register("pure_diamond", () -> new PureDiamondItem());
	public static final RegistryObject<Item> TACO = REGISTRY.register("taco", () -> new TacoItem());
	public static final RegistryObject<Item> DIAMOND_LONGSWORD = REGISTRY.register("diamond_longsword",
			() -> new DiamondLongswordItem());
	public static final RegistryObject<Item> GOLDEN_LONGSWORD = REGISTRY.register("golden_longsword",
			() -> new GoldenLongswordItem());
	public static final RegistryObject<Item> IRON_LONGSWORD = REGISTRY.register("iron_longsword",
			() -> new IronLongswordItem());
	public static final RegistryObject<Item> NETHERITE_LONGSWORD = REGISTRY.register("netherite_longsword",
			() -> new NetheriteLongswordItem());
	public static final RegistryObject<Item> PURE_DIAMOND_LONGSWORD = REGISTRY.register("pure_diamond_longsword",
			() -> new PureDiamondLongswordItem());
	public static final RegistryObject<Item> SERPENT_SPEAR = REGISTRY.register("serpent_spear",
			() -> new SerpentSpearItem());
	public static final RegistryObject<Item> SPECIAL_FISHING_ROD = REGISTRY.register("special_fishing_rod",
			() -> new SpecialFishingRodItem());
	public static final RegistryObject<Item> FIRE_BALL = REGISTRY.register("fire_ball", () -> new FireBallItem());
	public static final RegistryObject<Item> HACKER_SWORD = REGISTRY.register("hacker_sword",
			() -> new HackerSwordItem());
	public static final RegistryObject<Item> DAGGER = REGISTRY.register("dagger", () -> new DaggerItem());
	public static final RegistryObject<Item> OBSIDIAN = REGISTRY.register("obsidian", () -> new ObsidianItem());
	public static final RegistryObject<Item> STEVE_SUMMON = REGISTRY.register("steve_summon",
			() -> new SteveSummonItem());
	/**
	 * Calling block() here during class initialization reads only the handle's id, which is known
	 * at once. block.get() waits inside the supplier until item registration.
	 */
	public static final RegistryObject<Item> RAINBOW_ORE = block(LegendaryModBlocks.RAINBOW_ORE);
	public static final RegistryObject<Item> PURE_DIAMOND_BLOCK = block(LegendaryModBlocks.PURE_DIAMOND_BLOCK);
	public static final RegistryObject<Item> LEGENDARY_SWORD = REGISTRY.register("legendary_sword",
			() -> new LegendarySwordItem());
	public static final RegistryObject<Item> LGDS_WAKE = REGISTRY.register("lgds_wake", () -> new LgdsWakeItem());
	public static final RegistryObject<Item> SEE_YOU_AGAIN = REGISTRY.register("see_you_again",
			() -> new SeeYouAgainItem());
	public static final RegistryObject<Item> DEMON_TRIDENT = REGISTRY.register("demon_trident",
			() -> new DemonTridentItem());
	public static final RegistryObject<Item> ARCHER_HELMET = REGISTRY.register("archer_helmet", () -> new ArcherHelmetItem());
	public static final RegistryObject<Item> BRUISER_HELMET = REGISTRY.register("bruiser_helmet", () -> new BruiserHelmetItem());
	public static final RegistryObject<Item> BLAST_CORE = REGISTRY.register("blast_core", () -> new BlastCoreItem());
	public static final RegistryObject<Item> FROST_CORE = REGISTRY.register("frost_core", () -> new FrostCoreItem());
	public static final RegistryObject<Item> STUN_CORE = REGISTRY.register("stun_core", () -> new StunCoreItem());
	public static final RegistryObject<Item> PRISMARINE = REGISTRY.register("prismarine", () -> new PrismarineItem());
	public static final RegistryObject<Item> PRISMARINE_BOOK = REGISTRY.register("prismarine_book", () -> new PrismarineBookItem());
	public static final RegistryObject<Item> SULPHUR_CHUNK = REGISTRY.register("sulphur_chunk", () -> new SulphurChunkItem());
	public static final RegistryObject<Item> PUTRID_POLLEN = REGISTRY.register("putrid_pollen", () -> new PutridPollenItem());
	public static final RegistryObject<Item> COURAGE_BANNER = REGISTRY.register("courage_banner", () -> new CourageBannerItem());
	public static final RegistryObject<Item> INVASION_HORN = REGISTRY.register("invasion_horn", () -> new InvasionHornItem());
	public static final RegistryObject<Item> LUTE = REGISTRY.register("lute", () -> new LuteItem());
	public static final RegistryObject<Item> UNBREAKING_CAGE = REGISTRY.register("unbreaking_cage", () -> new UnbreakingCageItem());
	public static final RegistryObject<Item> BLAST_FUNGUS = REGISTRY.register("blast_fungus", () -> new BlastFungusItem());
	public static final RegistryObject<Item> GILDED_GAUNTLET = REGISTRY.register("gilded_gauntlet", () -> new GildedGauntletItem());
	public static final RegistryObject<Item> SWEEPING_SAW = REGISTRY.register("sweeping_saw", () -> new SweepingSawItem());
	/**
	 * The acid bucket is registered as an AcidItem under "acid_bucket" rather than through
	 * block(), so the ACID block gets no BlockItem in this register.
	 */
	public static final RegistryObject<Item> ACID_BUCKET = REGISTRY.register("acid_bucket", () -> new AcidItem());
	public static final RegistryObject<Item> WAYSTONE = block(LegendaryModBlocks.WAYSTONE);
	public static final RegistryObject<Item> BLAST_TOWER = block(LegendaryModBlocks.BLAST_TOWER);
	public static final RegistryObject<Item> FROST_TOWER = block(LegendaryModBlocks.FROST_TOWER);
	public static final RegistryObject<Item> STUN_TOWER = block(LegendaryModBlocks.STUN_TOWER);
	public static final RegistryObject<Item> TERROR_HORN = block(LegendaryModBlocks.TERROR_HORN);
	public static final RegistryObject<Item> LAVA_COIL = block(LegendaryModBlocks.LAVA_COIL);
	/**
	 * The allay chest's item is drawn by AllayChestItemRenderer through its client item extension.
	 */
	public static final RegistryObject<Item> ALLAY_CHEST = REGISTRY.register("allay_chest", () -> new BlockItem(LegendaryModBlocks.ALLAY_CHEST.get(), new Item.Properties()) {
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public BlockEntityWithoutLevelRenderer getCustomRenderer() {
					// Each call builds a new renderer from the values returned by m_167982_ and
					// m_167973_ on the Minecraft singleton. Those values are read at call time,
					// not when the item is registered.
					return new AllayChestItemRenderer(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
				}
			});
		}
	});

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The item's name is taken from the block handle's id through m_135815_, and each item
		// gets fresh default Item.Properties.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
