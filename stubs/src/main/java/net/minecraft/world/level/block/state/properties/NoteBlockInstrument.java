// Stand-in for Minecraft's NoteBlockInstrument (the host): the instrument a block gives a note block.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
	HARP, BASEDRUM
}
