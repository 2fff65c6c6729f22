/*
 * Checks that the CRITICAL_HIT enchantment, fetched after Main.boot() starts the game, can be
 * applied at the enchanting table to the Items.f_42388_ stack and not to the Items.f_42542_ stack.
 */
package net.mcreator.legendary;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.legendary.init.LegendaryModEnchantments;
import net.minecraft.client.main.Main;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import org.junit.jupiter.api.Test;

class WeaponsTest {
	@Test
	void criticalHitGoesOnlyOnLegendaryWeaponsAtTheEnchantingTable() {
		Main.boot();
		Enchantment criticalHit = LegendaryModEnchantments.CRITICAL_HIT.get();
		assertTrue(criticalHit.canApplyAtEnchantingTable(new ItemStack(Items.f_42388_)));
		assertFalse(criticalHit.canApplyAtEnchantingTable(new ItemStack(Items.f_42542_)));
	}
}
