// Stand-in for Minecraft's Property (the host): a named block state property with its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> valueClass;
	private final List<T> values;

	protected Property(String name, Class<T> valueClass, Collection<T> values) {
		this.name = name;
		this.valueClass = valueClass;
		this.values = List.copyOf(values);
	}

	public String getName() {
		return name;
	}

	public Class<T> getValueClass() {
		return valueClass;
	}

	public List<T> getPossibleValues() {
		return values;
	}

	public String toString() {
		return name;
	}
}
