// Stand-in for Minecraft's ThrownPotion (the host): a thrown potion.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrownPotion extends ThrowableItemProjectile {
	public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) {
		super(type, level);
	}

	/**
	 * Air here; vanilla's default is the splash potion.
	 */
	protected Item m_7881_() {
		return ItemStack.f_41583_.m_41720_();
	}
}
