// Stand-in for Minecraft's TooltipFlag (the host): whether advanced tooltips are on.
package net.minecraft.world.item;

public interface TooltipFlag {
	TooltipFlag NORMAL = new TooltipFlag() {};
}
