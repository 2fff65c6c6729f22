// Stand-in for Minecraft's FloatTag (the host): a float NBT value (type id 5).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class FloatTag extends NumericTag {
	private final float value;

	private FloatTag(float value) {
		this.value = value;
	}

	public static FloatTag m_128566_(float value) {
		return new FloatTag(value);
	}

	public byte m_7060_() {
		return 5;
	}

	public Number m_8103_() {
		return value;
	}

	public void m_6434_(DataOutput output) throws IOException {
		output.writeFloat(value);
	}
}
