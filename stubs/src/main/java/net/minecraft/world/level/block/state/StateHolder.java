// Stand-in for Minecraft's StateHolder (the host): an owner with one value per property; states compare by value.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
	protected final O owner;
	private final Map<Property<?>, Comparable<?>> values;
	private final Function<Map<Property<?>, Comparable<?>>, S> lookup;

	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values, Function<Map<Property<?>, Comparable<?>>, S> lookup) {
		this.owner = owner;
		this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
		this.lookup = lookup;
	}

	public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		if (!property.getPossibleValues().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return lookup.apply(changed);
	}

	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		return property.getValueClass().cast(values.get(property));
	}

	public <T extends Comparable<T>> Optional<T> m_61145_(Property<T> property) {
		return values.containsKey(property) ? Optional.of(m_61143_(property)) : Optional.empty();
	}

	public Map<Property<?>, Comparable<?>> getValues() {
		return values;
	}

	/**
	 * States compare by owner and values here, while Minecraft's compare by identity, since each
	 * combination exists only once there.
	 */
	public boolean equals(Object o) {
		return o instanceof StateHolder<?, ?> other && other.owner == owner && other.values.equals(values);
	}

	public int hashCode() {
		return System.identityHashCode(owner) * 31 + values.hashCode();
	}

	public String toString() {
		return owner + (values.isEmpty() ? "" : values.toString());
	}
}
