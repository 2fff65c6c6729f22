// Stand-in for Minecraft's Tag (the host): an NBT value with its vanilla type id.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	byte m_7060_();

	Tag m_6426_();

	String m_7916_();

	void m_6434_(DataOutput output) throws IOException;
}
