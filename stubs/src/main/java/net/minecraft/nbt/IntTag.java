// Stand-in for Minecraft's IntTag (the host): a int NBT value (type id 3).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends NumericTag {
	private final int value;

	private IntTag(int value) {
		this.value = value;
	}

	public static IntTag m_128679_(int value) {
		return new IntTag(value);
	}

	public byte m_7060_() {
		return 3;
	}

	public Number m_8103_() {
		return value;
	}

	public void m_6434_(DataOutput output) throws IOException {
		output.writeInt(value);
	}
}
