/*
 * Sets an anvil result for two kinds of right-slot item. The first repairs a quarter of the left
 * item's maximum damage for cost 1. The second fully repairs any left item outside the
 * legendary:unrepairable tag for cost 3. Both take one right item.
 */
package net.mcreator.legendary.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AnvilEventsProcedure {

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        // An empty slot on either side means this handler sets no output.
        if (left.m_41619_() || right.m_41619_()) {
            return;
        }

        if (right.m_150930_(Items.f_42542_)) {
            ItemStack output = left.m_41777_();
            // Example: a maximum of 200 gives repair 50. Damage 30 becomes max(0, -20) = 0, and
            // damage 120 becomes 70.
            int repair = (int)(output.m_41776_() * 0.25);
            int newDamage = Math.max(0, output.m_41773_() - repair);
            output.m_41721_(newDamage);
            event.setOutput(output);
            event.setCost(1);
            event.setMaterialCost(1);
        } else if (right.m_150930_(Items.f_42419_)) {
            // Items in the tag get no output from this handler.
            if (!left.m_204117_(ItemTags.create(new ResourceLocation("legendary:unrepairable")))) {
                ItemStack output = left.m_41777_();
                output.m_41721_(0);
                event.setOutput(output);
                event.setCost(3);
                event.setMaterialCost(1);
            }
        }
    }
}
