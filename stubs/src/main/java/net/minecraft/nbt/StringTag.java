// Stand-in for Minecraft's StringTag (the host): a string NBT value (type id 8).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record StringTag(String value) implements Tag {
	public static StringTag m_129297_(String value) {
		return new StringTag(value);
	}

	public byte m_7060_() {
		return 8;
	}

	public StringTag m_6426_() {
		return this;
	}

	public String m_7916_() {
		return value;
	}

	public void m_6434_(DataOutput output) throws IOException {
		output.writeUTF(value);
	}

	public String toString() {
		return '"' + value + '"';
	}
}
