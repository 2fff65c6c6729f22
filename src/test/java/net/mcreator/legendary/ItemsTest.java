package net.mcreator.legendary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.mcreator.legendary.init.LegendaryModBlocks;
import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ItemsTest {
	@Test
	void itemsAndBlocksResolveByIdAndALongswordHitsWithItsTierDamage() {
		ServerPlayer player = TestWorld.player(10000.5, 64, 0.5);
		for (String id : List.of("legendary_sword_normol", "woopie", "pure_diamond_armor_helmet", "pure_diamond_armor_chestplate", "pure_diamond_armor_leggings",
				"pure_diamond_armor_boots", "pure_diamond_sword", "pure_diamond", "taco", "diamond_longsword", "golden_longsword", "iron_longsword", "netherite_longsword",
				"pure_diamond_longsword", "serpent_spear", "special_fishing_rod", "fire_ball", "hacker_sword", "dagger", "obsidian", "steve_summon", "legendary_sword",
				"lgds_wake", "see_you_again", "demon_trident", "archer_helmet", "bruiser_helmet", "blast_core", "frost_core", "stun_core", "prismarine", "prismarine_book"))
			assertEquals(new ResourceLocation("legendary", id), ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation("legendary", id))), id);
		for (String id : List.of("rainbow_ore", "pure_diamond_block")) {
			assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("legendary", id)),
					((BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("legendary", id))).m_40614_());
		}
		assertSame(LegendaryModBlocks.RAINBOW_ORE.get(), ((BlockItem) LegendaryModItems.RAINBOW_ORE.get()).m_40614_());

		ServerLevel level = TestWorld.overworld();
		Skeleton target = EntityType.f_20524_.m_262496_(level, new BlockPos(10001, 64, 0), MobSpawnType.SPAWN_EGG);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(LegendaryModItems.NETHERITE_LONGSWORD.get()));
		player.m_5706_(target);
		// player base 1 + longsword 5 + netherite tier 4
		assertEquals(10.0F, target.m_21233_() - target.m_21223_());
		target.m_146870_();
	}

	@Test
	void rainbowOreAndPureDiamondBlockArePlacedFromTheirBlockItems() {
		ServerPlayer player = TestWorld.player(10000.5, 65, 0.5);
		ServerLevel level = TestWorld.overworld();
		int x = 10003;
		for (ItemStack stack : List.of(new ItemStack(LegendaryModItems.RAINBOW_ORE.get(), 2), new ItemStack(LegendaryModItems.PURE_DIAMOND_BLOCK.get(), 2))) {
			BlockPos floor = new BlockPos(x++, 64, 0);
			level.m_7731_(floor, Blocks.f_50090_.m_49966_(), 3);
			player.m_21008_(InteractionHand.MAIN_HAND, stack);
			assertTrue(player.useItemOn(floor, Direction.UP, InteractionHand.MAIN_HAND).m_19077_());
			assertSame(((BlockItem) stack.m_41720_()).m_40614_(), level.m_8055_(floor.m_7494_()).m_60734_());
			assertEquals(1, stack.m_41613_());
			level.m_7731_(floor.m_7494_(), Blocks.f_50016_.m_49966_(), 3);
			level.m_7731_(floor, Blocks.f_50016_.m_49966_(), 3);
		}
	}
}
