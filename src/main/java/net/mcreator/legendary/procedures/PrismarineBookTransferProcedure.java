package net.mcreator.legendary.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.legendary.item.PrismarineBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Moves an enchantment set between a PrismarineBookItem and another item in the anvil. Either way
 * it costs 5 levels and one item from the right slot.
 */
@Mod.EventBusSubscriber
public class PrismarineBookTransferProcedure {

	@SubscribeEvent
	public static void onAnvilUpdate(AnvilUpdateEvent event) {
		ItemStack left = event.getLeft();
		ItemStack right = event.getRight();

		if (left.m_41619_() || right.m_41619_()) return;

		// Book on right, enchanted item on left
		if (!left.m_41785_().isEmpty() && right.m_41720_() instanceof PrismarineBookItem) {
			// Only an unenchanted book accepts enchantments. Otherwise there is no output, and the
			// return below stops the second case from being tried.
			if (EnchantmentHelper.m_44831_(right).isEmpty()) {
				ItemStack output = right.m_41777_();
				Map<Enchantment, Integer> enchants = EnchantmentHelper.m_44831_(left);
				// Enchantment levels are copied unchanged from the source.
				EnchantmentHelper.m_44865_(new HashMap<>(enchants), output);

				event.setOutput(output);
				event.setCost(5);
				event.setMaterialCost(1);
			}
			return;
		}

		// Enchanted book on left, un-enchanted item on right
		if (left.m_41720_() instanceof PrismarineBookItem &&
				!EnchantmentHelper.m_44831_(left).isEmpty() &&
				right.m_41785_().isEmpty()) {

			// The check above ensures the right item has no enchantments, so the output carries
			// only the book's set. It is one item, as only one is taken from the right slot.
			ItemStack output = right.m_41777_();
			output.m_41764_(1);
			Map<Enchantment, Integer> enchants = EnchantmentHelper.m_44831_(left);
			EnchantmentHelper.m_44865_(new HashMap<>(enchants), output);

			event.setOutput(output);
			event.setCost(5);
			event.setMaterialCost(1);
			return;
		}
	}
}
