/*
 * Lets the PRISMARINE item in the anvil's right slot raise one random enchantment on a copy of the
 * left item, at most three times per item. The count is kept as the int PrismarineUpgrades in the
 * output's tag, and each use raises the cost.
 */
package net.mcreator.legendary.procedures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PrismarineImproveProcedure {

	@SubscribeEvent
	public static void onAnvilUpdate(AnvilUpdateEvent event) {
		ItemStack left = event.getLeft();
		ItemStack right = event.getRight();

		if (left.m_41619_() || right.m_41619_()) return;
		// Only the mod's PRISMARINE item in the right slot triggers this handler.
		if (right.m_41720_() != LegendaryModItems.PRISMARINE.get()) return;

		// Prismarine on the right raises one random enchantment of the left item by a level
		ItemStack output = left.m_41777_();
		// The counter is read from the copy's tag, which is created if missing, so an item never
		// upgraded reads 0.
		CompoundTag tag = output.m_41784_();

		int upgradeCount = tag.m_128451_("PrismarineUpgrades");
		// Example: an item whose count is already 3 gets no output.
		if (upgradeCount >= 3) return;

		Map<Enchantment, Integer> enchants = EnchantmentHelper.m_44831_(output);
		if (enchants.isEmpty()) return;

		List<Enchantment> validEnchants = new ArrayList<>(enchants.keySet());
		if (validEnchants.isEmpty()) return;

		// Uses the player's random source when there is a player, and a new one otherwise.
		RandomSource random = event.getPlayer() != null
				? event.getPlayer().m_217043_()
				: RandomSource.m_216327_();

		// The index is drawn in [0, size), so each present enchantment is equally likely.
		Enchantment chosen = validEnchants.get(random.m_188503_(validEnchants.size()));
		int originalLevel = enchants.get(chosen);
		int newLevel = originalLevel + 1;

		Map<Enchantment, Integer> newEnchants = new HashMap<>(enchants);
		newEnchants.put(chosen, newLevel);

		// Both enchantment lists are cleared before the updated map is written. The tag is fetched
		// again afterwards, before the counter is written.
		output.m_41749_("Enchantments");
		output.m_41749_("StoredEnchantments");
		EnchantmentHelper.m_44865_(newEnchants, output);
		tag = output.m_41784_();

		tag.m_128405_("PrismarineUpgrades", upgradeCount + 1);

		event.setOutput(output);
		// The cost is 5 times the new count, so 5, 10, then 15 levels.
		event.setCost(5 * (tag.m_128451_("PrismarineUpgrades")));
		event.setMaterialCost(1);
	}
}
