// Stand-in for Minecraft's NonNullList (the host): a list that refuses nulls.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;
	private final E defaultValue;

	protected NonNullList(List<E> list, E defaultValue) {
		this.list = list;
		this.defaultValue = defaultValue;
	}

	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
		Object[] values = new Object[size];
		Arrays.fill(values, Objects.requireNonNull(defaultValue));
		return new NonNullList<>(Arrays.asList((E[]) values), defaultValue);
	}

	public E get(int index) {
		return list.get(index);
	}

	public E set(int index, E value) {
		return list.set(index, Objects.requireNonNull(value));
	}

	public void add(int index, E value) {
		list.add(index, Objects.requireNonNull(value));
	}

	public E remove(int index) {
		return list.remove(index);
	}

	public int size() {
		return list.size();
	}

	public void clear() {
		if (defaultValue == null)
			super.clear();
		else
			Collections.fill(list, defaultValue);
	}
}
