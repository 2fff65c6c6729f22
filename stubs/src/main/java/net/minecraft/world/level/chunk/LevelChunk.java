// Stand-in for Minecraft's LevelChunk (the host): a 16x16 column of a level.
package net.minecraft.world.level.chunk;

public class LevelChunk extends ChunkAccess {
}
