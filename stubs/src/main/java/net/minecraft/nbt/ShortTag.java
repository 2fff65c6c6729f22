// Stand-in for Minecraft's ShortTag (the host): a short NBT value (type id 2).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ShortTag extends NumericTag {
	private final short value;

	private ShortTag(short value) {
		this.value = value;
	}

	public static ShortTag m_129258_(short value) {
		return new ShortTag(value);
	}

	public byte m_7060_() {
		return 2;
	}

	public Number m_8103_() {
		return value;
	}

	public void m_6434_(DataOutput output) throws IOException {
		output.writeShort(value);
	}
}
