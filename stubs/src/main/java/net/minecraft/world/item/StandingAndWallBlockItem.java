// Stand-in for Minecraft's StandingAndWallBlockItem (the host): a block item with a standing and a wall block.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

public class StandingAndWallBlockItem extends BlockItem {
	public StandingAndWallBlockItem(Block block, Block wallBlock, Properties properties, Direction attachmentDirection) {
		super(block, properties);
		BY_BLOCK.put(wallBlock, this);
	}
}
