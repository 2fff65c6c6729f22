/*
 * Checks two equipment behaviours in the shared test world: piglin brutes spawned as summoned mobs
 * should carry the mod's helmet and saw at set shares, and a banner must report the head slot and
 * reach it by a shift click from the inventory.
 */
package net.mcreator.legendary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class MixinsTest {
	@Test
	void spawnedPiglinBrutesGetTheBruiserHelmetAndTheSweepingSawInTheirShares() {
		ServerLevel level = TestWorld.overworld();
		// Over 1000 brutes the helmet share must fall within 0.1 of 0.4 and the saw share within
		// 0.1 of 0.3; any non-empty head or hand must hold the mod's item.
		int brutes = 1000, helmets = 0, saws = 0;
		for (int i = 0; i < brutes; i++) {
			PiglinBrute brute = EntityType.f_20512_.m_262496_(level, new BlockPos(70090, 64, 10), MobSpawnType.MOB_SUMMONED);
			ItemStack head = brute.m_6844_(EquipmentSlot.HEAD), hand = brute.m_6844_(EquipmentSlot.MAINHAND);
			if (!head.m_41619_()) {
				assertSame(LegendaryModItems.BRUISER_HELMET.get(), head.m_41720_());
				helmets++;
			}
			if (!hand.m_41619_()) {
				assertSame(LegendaryModItems.SWEEPING_SAW.get(), hand.m_41720_());
				saws++;
			}
			// Each brute is removed right after it is checked, so none piles up at the one spawn
			// spot, and the level is ticked once after the loop.
			brute.m_146870_();
		}
		level.tick();
		assertEquals(0.4, helmets / (double) brutes, 0.1);
		assertEquals(0.3, saws / (double) brutes, 0.1);
	}

	@Test
	void aBannerIsEquippedOnTheHeadByTheSlotLookup() {
		ServerPlayer player = TestWorld.player(70090, 64, 20);
		ItemStack banner = new ItemStack(Items.f_42660_);
		assertEquals(EquipmentSlot.HEAD, ((Equipable) banner.m_41720_()).m_40402_());
		player.m_150109_().f_35974_.set(9, banner);
		player.m_150109_().f_35974_.set(10, new ItemStack(Items.f_42416_));
		// Shift-clicking slot 10 and then the banner in slot 9 moves the banner to the head and
		// empties slot 9, while slot 10 keeps its item.
		player.shiftClick(10);
		player.shiftClick(9);
		assertSame(Items.f_42660_, player.m_6844_(EquipmentSlot.HEAD).m_41720_());
		assertTrue(player.m_150109_().f_35974_.get(9).m_41619_());
		assertFalse(player.m_150109_().f_35974_.get(10).m_41619_());
	}
}
