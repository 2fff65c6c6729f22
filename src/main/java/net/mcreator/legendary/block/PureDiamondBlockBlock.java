/*
 * Declares a block whose only content is its fixed set of properties.
 */
package net.mcreator.legendary.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PureDiamondBlockBlock extends Block {
	public PureDiamondBlockBlock() {
		// The strength of 5 is above RainbowOreBlock's 3, so this block takes longer to break.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(5f).m_60999_());
	}
}
