// Stand-in for Forge's SoundActions (the host): only the actions the legendary mod names.
package net.minecraftforge.common;

public class SoundActions {
	public static final SoundAction BUCKET_FILL = SoundAction.get("bucket_fill");
	public static final SoundAction BUCKET_EMPTY = SoundAction.get("bucket_empty");
	public static final SoundAction FLUID_VAPORIZE = SoundAction.get("fluid_vaporize");
}
