// Stand-in for Minecraft's StateDefinition (the host): the properties of an owner and its states, made on demand.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
	private final O owner;
	private final List<Property<?>> properties;
	private final Factory<O, S> factory;
	private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();

	private StateDefinition(O owner, List<Property<?>> properties, Factory<O, S> factory) {
		this.owner = owner;
		this.properties = List.copyOf(properties);
		this.factory = factory;
	}

	public S m_61090_() {
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (Property<?> property : properties)
			values.put(property, property.getPossibleValues().get(0));
		return state(values);
	}

	/**
	 * States are made and cached on first request; Minecraft's builds every combination up front.
	 */
	private S state(Map<Property<?>, Comparable<?>> values) {
		S state = states.get(values);
		if (state == null) {
			state = factory.create(owner, values, this::state);
			states.put(state.getValues(), state);
		}
		return state;
	}

	public interface Factory<O, S> {
		S create(O owner, Map<Property<?>, Comparable<?>> values, Function<Map<Property<?>, Comparable<?>>, S> lookup);
	}

	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public Builder<O, S> m_61104_(Property<?>... added) {
			for (Property<?> property : added) {
				// Only repeated names are rejected; Minecraft also rejects bad names and
				// single-valued properties.
				if (properties.stream().anyMatch(p -> p.getName().equals(property.getName())))
					throw new IllegalArgumentException("Duplicate property " + property + " in " + owner);
				properties.add(property);
			}
			return this;
		}

		public StateDefinition<O, S> create(Factory<O, S> factory) {
			return new StateDefinition<>(owner, properties, factory);
		}
	}
}
