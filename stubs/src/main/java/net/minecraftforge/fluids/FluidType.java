// Stand-in for Forge's FluidType (the host): a fluid's physical properties and sounds.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.SoundAction;

public class FluidType {
	private final float fallDistanceModifier;
	private final boolean canDrown, canConvertToSource;
	private final BlockPathTypes pathType, adjacentPathType;
	private final double motionScale;
	private final Map<SoundAction, SoundEvent> sounds;

	/**
	 * The properties are copied in, but this stub has no getters to read them back, unlike Forge's
	 * FluidType.
	 */
	public FluidType(Properties properties) {
		this.fallDistanceModifier = properties.fallDistanceModifier;
		this.canDrown = properties.canDrown;
		this.canConvertToSource = properties.canConvertToSource;
		this.pathType = properties.pathType;
		this.adjacentPathType = properties.adjacentPathType;
		this.motionScale = properties.motionScale;
		this.sounds = new HashMap<>(properties.sounds);
	}

	public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
	}

	public static final class Properties {
		private float fallDistanceModifier = 0.5F;
		private boolean canDrown, canConvertToSource;
		/**
		 * Both path types start as null in this stub, unlike Forge, whose Properties defaults them
		 * to WATER and WATER_BORDER.
		 */
		private BlockPathTypes pathType, adjacentPathType;
		private double motionScale = 0.014D;
		private final Map<SoundAction, SoundEvent> sounds = new HashMap<>();

		private Properties() {
		}

		public static Properties create() {
			return new Properties();
		}

		public Properties fallDistanceModifier(float fallDistanceModifier) {
			this.fallDistanceModifier = fallDistanceModifier;
			return this;
		}

		public Properties canDrown(boolean canDrown) {
			this.canDrown = canDrown;
			return this;
		}

		public Properties pathType(BlockPathTypes pathType) {
			this.pathType = pathType;
			return this;
		}

		public Properties adjacentPathType(BlockPathTypes adjacentPathType) {
			this.adjacentPathType = adjacentPathType;
			return this;
		}

		public Properties motionScale(double motionScale) {
			this.motionScale = motionScale;
			return this;
		}

		public Properties canConvertToSource(boolean canConvertToSource) {
			this.canConvertToSource = canConvertToSource;
			return this;
		}

		public Properties sound(SoundAction action, SoundEvent sound) {
			sounds.put(action, sound);
			return this;
		}
	}
}
