// Stand-in for Forge's ItemHandlerHelper (the host): gives a stack to a player, dropping what does not fit.
package net.minecraftforge.items;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		Level level = player.m_9236_();
		if (stack.m_41619_() || level.f_46443_)
			return;
		player.m_150109_().add(stack);
		if (!stack.m_41619_()) {
			ItemEntity drop = new ItemEntity(level, player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_(), stack);
			drop.m_32010_(40);
			level.m_7967_(drop);
		}
	}
}
