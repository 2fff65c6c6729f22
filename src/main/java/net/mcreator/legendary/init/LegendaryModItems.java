package net.mcreator.legendary.init;

import net.mcreator.legendary.item.DaggerItem;
import net.mcreator.legendary.item.DemonTridentItem;
import net.mcreator.legendary.item.DiamondLongswordItem;
import net.mcreator.legendary.item.FireBallItem;
import net.mcreator.legendary.item.GoldenLongswordItem;
import net.mcreator.legendary.item.HackerSwordItem;
import net.mcreator.legendary.item.IronLongswordItem;
import net.mcreator.legendary.item.LegendarySwordItem;
import net.mcreator.legendary.item.LegendarySwordNormolItem;
import net.mcreator.legendary.item.LgdsWakeItem;
import net.mcreator.legendary.item.NetheriteLongswordItem;
import net.mcreator.legendary.item.ObsidianItem;
import net.mcreator.legendary.item.PureDiamondArmorItem;
import net.mcreator.legendary.item.PureDiamondItem;
import net.mcreator.legendary.item.PureDiamondLongswordItem;
import net.mcreator.legendary.item.PureDiamondSwordItem;
import net.mcreator.legendary.item.SeeYouAgainItem;
import net.mcreator.legendary.item.SerpentSpearItem;
import net.mcreator.legendary.item.SpecialFishingRodItem;
import net.mcreator.legendary.item.SteveSummonItem;
import net.mcreator.legendary.item.TacoItem;
import net.mcreator.legendary.item.WoopieItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Item registry for the legendary namespace. Registry names are saved with every stack,
 * legendary_sword_normol included, so renaming one leaves existing stacks of it unresolvable in
 * saved worlds.
 */
public class LegendaryModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"legendary");
	public static final RegistryObject<Item> LEGENDARY_SWORD_NORMOL = REGISTRY.register("legendary_sword_normol",
			() -> new LegendarySwordNormolItem());
	public static final RegistryObject<Item> WOOPIE = REGISTRY.register("woopie", () -> new WoopieItem());
	/**
	 * The four armour pieces are nested classes of PureDiamondArmorItem, and each is registered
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
	 * Block items for the two blocks in LegendaryModBlocks. Both registers must be added to the
	 * mod event bus, or these suppliers never run.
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

	/**
	 * Registers a BlockItem named from the block's RegistryObject id, which is known before
	 * registration, so the block and its item share a name. block.get() stays inside the supplier
	 * because the block only exists after block registration has run. Item.Properties is left at
	 * its defaults.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
