// Stand-in for Minecraft's Blocks (the host): the vanilla blocks the legendary mod names, registered under their vanilla ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().air()));
	/**
	 * Plain blocks here with no state properties, unlike Minecraft's log axis and pumpkin facing.
	 */
	public static final Block f_49999_ = register("oak_log", new Block(Properties.m_284310_().m_60978_(2.0F)));
	public static final Block f_50090_ = register("diamond_block", new Block(Properties.m_284310_().m_60999_().m_60978_(5.0F).m_60918_(SoundType.f_56742_)));
	public static final Block f_50143_ = register("carved_pumpkin", new Block(Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50186_ = register("melon", new Block(Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50330_ = register("redstone_block", new Block(Properties.m_284310_().m_60999_().m_60978_(5.0F).m_60924_((state, level, pos) -> false)) {
		public boolean isSignalSource() {
			return true;
		}
	});
	public static final Block f_50377_ = register("prismarine", new Block(Properties.m_284310_().m_60999_().m_60978_(1.5F)));
	/**
	 * Banners are plain blocks here with no block entity, while Minecraft's are entity blocks.
	 */
	public static final Block f_50414_ = register("white_banner", new Block(Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50430_ = register("white_wall_banner", new Block(Properties.m_284310_().m_60978_(1.0F)));
	public static final Block f_50470_ = register("smooth_stone", new Block(Properties.m_284310_().m_60999_().m_60978_(2.0F)));
	public static final Block f_50721_ = register("netherite_block", new Block(Properties.m_284310_().m_60999_().m_60978_(50.0F)));
	public static final Block f_152544_ = register("moss_block", new Block(Properties.m_284310_().m_60978_(0.1F)));

	private static Block register(String id, Block block) {
		return ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
	}
}
