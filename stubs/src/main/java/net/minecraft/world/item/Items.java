// Stand-in for Minecraft's Items (the host): only the vanilla items the legendary mod names (blocks' items too), registered under their ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	/**
	 * A plain Item here, where Minecraft makes tnt, smooth stone and magma block the block items
	 * of their blocks.
	 */
	public static final Item f_41996_ = register("tnt", new Item(new Item.Properties()));
	public static final Item f_42028_ = register("melon", new BlockItem(Blocks.f_50186_, new Item.Properties()));
	public static final Item f_42047_ = register("carved_pumpkin", new BlockItem(Blocks.f_50143_, new Item.Properties()));
	public static final Item f_42192_ = register("smooth_stone", new Item(new Item.Properties()));
	public static final Item f_42258_ = register("magma_block", new Item(new Item.Properties()));
	public static final Item f_42388_ = register("diamond_sword", new SwordItem(Tiers.DIAMOND, 3, -2.4F, new Item.Properties()));
	/**
	 * A plain Item, so none of Minecraft's bow charging or shooting happens.
	 */
	public static final Item f_42411_ = register("bow", new Item(new Item.Properties().m_41503_(384)));
	public static final Item f_42412_ = register("arrow", new ArrowItem(new Item.Properties()));
	public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
	public static final Item f_42419_ = register("netherite_scrap", new Item(new Item.Properties().m_41486_()));
	/**
	 * Minecraft's golden apple also gives regeneration and absorption when eaten; no effects are
	 * set here.
	 */
	public static final Item f_42436_ = register("golden_apple", new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(1.2F).m_38765_().m_38767_())));
	public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
	public static final Item f_42472_ = register("diamond_helmet", new ArmorItem(ArmorMaterials.DIAMOND, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final Item f_42473_ = register("diamond_chestplate", new ArmorItem(ArmorMaterials.DIAMOND, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final Item f_42474_ = register("diamond_leggings", new ArmorItem(ArmorMaterials.DIAMOND, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final Item f_42475_ = register("diamond_boots", new ArmorItem(ArmorMaterials.DIAMOND, ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final Item f_42542_ = register("magma_cream", new Item(new Item.Properties()));
	public static final Item f_42579_ = register("beef", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38757_().m_38767_())));
	public static final Item f_42584_ = register("ender_pearl", new Item(new Item.Properties().m_41487_(16)));
	public static final Item f_42588_ = register("nether_wart", new Item(new Item.Properties()));
	/**
	 * No poison effect, unlike Minecraft's spider eye.
	 */
	public static final Item f_42591_ = register("spider_eye", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.8F).m_38767_())));
	public static final Item f_42660_ = register("white_banner", new BannerItem(Blocks.f_50414_, Blocks.f_50430_, new Item.Properties().m_41487_(16)));
	public static final Item f_42686_ = register("nether_star", new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
	public static final Item f_42738_ = register("tipped_arrow", new ArrowItem(new Item.Properties()));
	public static final Item f_42741_ = register("elytra", new Item(new Item.Properties().m_41503_(432).m_41497_(Rarity.UNCOMMON)));

	static {
		register("diamond_block", new BlockItem(Blocks.f_50090_, new Item.Properties()));
		register("netherite_block", new BlockItem(Blocks.f_50721_, new Item.Properties().m_41486_()));
	}

	private static Item register(String id, Item item) {
		return ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
	}
}
