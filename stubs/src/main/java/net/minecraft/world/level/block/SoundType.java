// Stand-in for Minecraft's SoundType (the host): a block's volume, pitch and break/place sounds.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
	public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F, "stone");
	public static final SoundType f_56727_ = new SoundType(1.0F, 1.0F, "lodestone");
	public static final SoundType f_56730_ = new SoundType(1.0F, 1.0F, "gilded_blackstone");
	public static final SoundType f_279557_ = new SoundType(1.0F, 1.0F, "empty");
	public final float volume;
	public final float pitch;
	public final SoundEvent breakSound;
	public final SoundEvent placeSound;

	/**
	 * Builds only break and place sounds from the name; Minecraft's constructor takes five sound
	 * events directly.
	 */
	public SoundType(float volume, float pitch, String name) {
		this.volume = volume;
		this.pitch = pitch;
		this.breakSound = SoundEvent.m_262824_(new ResourceLocation("block." + name + ".break"));
		this.placeSound = SoundEvent.m_262824_(new ResourceLocation("block." + name + ".place"));
	}
}
