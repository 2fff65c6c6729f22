// Stand-in for Minecraft's NumericTag (the host): a numeric NBT value.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	public abstract Number m_8103_();

	public NumericTag m_6426_() {
		return this;
	}

	public String m_7916_() {
		return m_8103_().toString();
	}

	public boolean equals(Object o) {
		return o instanceof NumericTag t && t.m_7060_() == m_7060_() && t.m_8103_().equals(m_8103_());
	}

	public int hashCode() {
		return m_8103_().hashCode();
	}

	public String toString() {
		return m_7916_();
	}
}
