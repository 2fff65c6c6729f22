// Stand-in for Minecraft's ListTag (the host): a list of NBT values (type id 9).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();

	public byte m_7060_() {
		return 9;
	}

	public int m_7264_() {
		return list.isEmpty() ? 0 : list.get(0).m_7060_();
	}

	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		for (Tag tag : list)
			copy.add(tag.m_6426_());
		return copy;
	}

	public String m_7916_() {
		return list.toString();
	}

	public CompoundTag m_128728_(int index) {
		return index >= 0 && index < list.size() && list.get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	/**
	 * Reads any numeric element, where vanilla returns 0 unless it is a double tag.
	 */
	public double m_128772_(int index) {
		return index >= 0 && index < list.size() && list.get(index) instanceof NumericTag tag ? tag.m_8103_().doubleValue() : 0;
	}

	public float m_128775_(int index) {
		return (float) m_128772_(index);
	}

	public void m_6434_(DataOutput output) throws IOException {
		output.writeByte(m_7264_());
		output.writeInt(list.size());
		for (Tag tag : list)
			tag.m_6434_(output);
	}

	public Tag get(int index) {
		return list.get(index);
	}

	public Tag set(int index, Tag tag) {
		return list.set(index, tag);
	}

	/**
	 * Mixed types are accepted, where vanilla throws on a mismatched type.
	 */
	public void add(int index, Tag tag) {
		list.add(index, tag);
	}

	public Tag remove(int index) {
		return list.remove(index);
	}

	public int size() {
		return list.size();
	}
}
