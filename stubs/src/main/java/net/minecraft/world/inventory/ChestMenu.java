// Stand-in for Minecraft's ChestMenu (the host): a chest's menu over a container, opened and closed for a player.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class ChestMenu extends AbstractContainerMenu {
	private final Container container;

	public ChestMenu(int containerId, Inventory inventory, Container container) {
		super(containerId);
		this.container = container;
		container.m_5856_(inventory.f_35978_);
	}

	public static ChestMenu m_39237_(int containerId, Inventory inventory, Container container) {
		return new ChestMenu(containerId, inventory, container);
	}

	public Container m_39261_() {
		return container;
	}

	public void m_6877_(Player player) {
		super.m_6877_(player);
		container.m_5785_(player);
	}
}
