// Stand-in for Minecraft's Fluids (the host): the empty fluid and water, registered under their vanilla ids.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelReader;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
	public static final Fluid f_76191_ = ForgeRegistries.FLUIDS.register(new ResourceLocation("empty"), new Fluid() {
		public int m_6718_(LevelReader level) {
			return 0;
		}
	});
	public static final FlowingFluid f_76193_ = ForgeRegistries.FLUIDS.register(new ResourceLocation("water"), new FlowingFluid() {
		public int m_6718_(LevelReader level) {
			return 5;
		}
	});
}
