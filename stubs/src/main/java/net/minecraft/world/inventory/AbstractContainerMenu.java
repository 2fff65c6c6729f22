// Stand-in for Minecraft's AbstractContainerMenu (the host): an open menu with its id.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
	public final int f_38840_;

	protected AbstractContainerMenu(int containerId) {
		this.f_38840_ = containerId;
	}

	public void m_6877_(Player player) {
	}
}
