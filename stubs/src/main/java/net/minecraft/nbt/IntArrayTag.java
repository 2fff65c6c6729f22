// Stand-in for Minecraft's IntArrayTag (the host): an int array NBT value (type id 11).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class IntArrayTag implements Tag {
	private final int[] values;

	public IntArrayTag(int[] values) {
		this.values = values;
	}

	public int[] m_128648_() {
		return values;
	}

	public byte m_7060_() {
		return 11;
	}

	public IntArrayTag m_6426_() {
		return new IntArrayTag(values.clone());
	}

	/**
	 * Prints like [1, 2], where vanilla writes SNBT such as [I;1,2].
	 */
	public String m_7916_() {
		return Arrays.toString(values);
	}

	public void m_6434_(DataOutput output) throws IOException {
		output.writeInt(values.length);
		for (int value : values)
			output.writeInt(value);
	}

	public boolean equals(Object o) {
		return o instanceof IntArrayTag t && Arrays.equals(t.values, values);
	}

	public int hashCode() {
		return Arrays.hashCode(values);
	}

	public String toString() {
		return m_7916_();
	}
}
