/*
 * Defines the acid fluid's still and flowing forms, which share one set of properties naming the
 * fluid type, both fluids, the bucket item and the liquid block. LegendaryModFluids registers one
 * instance of each nested class.
 */
package net.mcreator.legendary.fluid;

import net.mcreator.legendary.init.LegendaryModBlocks;
import net.mcreator.legendary.init.LegendaryModFluidTypes;
import net.mcreator.legendary.init.LegendaryModFluids;
import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class AcidFluid {
	/**
	 * Every reference is a supplier, so the registered objects are looked up only when needed and
	 * not while this class loads; the block must be a LiquidBlock, or the cast fails at that
	 * point.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> LegendaryModFluidTypes.ACID_TYPE.get(), () -> LegendaryModFluids.ACID.get(), () -> LegendaryModFluids.FLOWING_ACID.get())
			.bucket(() -> LegendaryModItems.ACID_BUCKET.get()).block(() -> (LiquidBlock) LegendaryModBlocks.ACID.get());

	public static class Source extends ForgeFlowingFluid.Source {
		public Source() {
			super(PROPERTIES);
		}
	}

	public static class Flowing extends ForgeFlowingFluid.Flowing {
		public Flowing() {
			super(PROPERTIES);
		}
	}
}
