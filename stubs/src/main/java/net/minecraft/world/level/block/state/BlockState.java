// Stand-in for Minecraft's BlockState (the host): a block with one value per property.
package net.minecraft.world.level.block.state;

import java.util.Map;
import java.util.function.Function;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends BlockBehaviour.BlockStateBase {
	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values, Function<Map<Property<?>, Comparable<?>>, BlockState> lookup) {
		super(owner, values, lookup);
	}
}
