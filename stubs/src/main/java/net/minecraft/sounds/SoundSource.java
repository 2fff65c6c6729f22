// Stand-in for Minecraft's SoundSource (the host): only the sources the legendary mod uses.
package net.minecraft.sounds;

public enum SoundSource {
	BLOCKS, NEUTRAL, PLAYERS, VOICE
}
