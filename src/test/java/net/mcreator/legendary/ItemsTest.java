/*
 * Checks that the mod's listed items and blocks resolve by id and that a longsword hit deals its
 * damage. Each item id must map to an item whose registry key is that same id, and both block
 * items must place the block registered under their own id. A netherite longsword swung at a
 * skeleton must take exactly 10 health off it.
 */
package net.mcreator.legendary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ItemsTest {
	@Test
	void itemsAndBlocksResolveByIdAndALongswordHitsWithItsTierDamage() {
		ServerPlayer player = TestWorld.player(10000.5, 64, 0.5);
		// An id that does not resolve comes back under a different key, so the check names the
		// failing id.
		for (String id : List.of("legendary_sword_normol", "woopie", "pure_diamond_armor_helmet", "pure_diamond_armor_chestplate", "pure_diamond_armor_leggings",
				"pure_diamond_armor_boots", "pure_diamond_sword", "pure_diamond", "taco", "diamond_longsword", "golden_longsword", "iron_longsword", "netherite_longsword",
				"pure_diamond_longsword", "serpent_spear", "special_fishing_rod", "fire_ball", "hacker_sword", "dagger", "obsidian", "steve_summon", "legendary_sword",
				"lgds_wake", "see_you_again", "demon_trident", "archer_helmet", "bruiser_helmet", "blast_core", "frost_core", "stun_core", "prismarine", "prismarine_book"))
			assertEquals(new ResourceLocation("legendary", id), ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(new ResourceLocation("legendary", id))), id);
		// Each of these item ids must be a BlockItem whose block is the block registered under the
		// same id; the cast fails otherwise.
		for (String id : List.of("rainbow_ore", "pure_diamond_block")) {
			assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("legendary", id)),
					((BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("legendary", id))).m_40614_());
		}

		ServerLevel level = TestWorld.overworld();
		Skeleton target = EntityType.f_20524_.m_262496_(level, new BlockPos(10001, 64, 0), MobSpawnType.SPAWN_EGG);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(LegendaryModItems.NETHERITE_LONGSWORD.get()));
		player.m_5706_(target);
		// player base 1 + longsword 5 + netherite tier 4
		assertEquals(10.0F, target.m_21233_() - target.m_21223_());
		// The target is discarded so later tests in the overworld don't find it.
		target.m_146870_();
	}
}
