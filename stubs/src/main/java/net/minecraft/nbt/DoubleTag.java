// Stand-in for Minecraft's DoubleTag (the host): a double NBT value (type id 6).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag extends NumericTag {
	private final double value;

	private DoubleTag(double value) {
		this.value = value;
	}

	public static DoubleTag m_128500_(double value) {
		return new DoubleTag(value);
	}

	public byte m_7060_() {
		return 6;
	}

	public Number m_8103_() {
		return value;
	}

	public void m_6434_(DataOutput output) throws IOException {
		output.writeDouble(value);
	}
}
