// Stand-in for Minecraft's BannerItem (the host): a banner's item (the mod's mixin makes it equipable on the head).
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

public class BannerItem extends StandingAndWallBlockItem {
	public BannerItem(Block block, Block wallBlock, Properties properties) {
		super(block, wallBlock, properties, Direction.DOWN);
	}
}
