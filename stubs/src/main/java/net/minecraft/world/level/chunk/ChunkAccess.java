// Stand-in for Minecraft's ChunkAccess (the host): a chunk that knows whether it has unsaved changes.
package net.minecraft.world.level.chunk;

public abstract class ChunkAccess {
	private boolean unsaved;

	public void m_8092_(boolean unsaved) {
		this.unsaved = unsaved;
	}
}
