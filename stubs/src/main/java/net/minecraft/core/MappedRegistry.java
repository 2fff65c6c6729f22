// Stand-in for Minecraft's MappedRegistry (the host): holders made on first request by a loader, which throws for unknown keys.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.resources.ResourceKey;

public class MappedRegistry<T> implements Registry<T> {
	private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new HashMap<>();
	private final Function<ResourceKey<T>, T> loader;

	public MappedRegistry(Function<ResourceKey<T>, T> loader) {
		this.loader = loader;
	}

	public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		return holders.computeIfAbsent(key, k -> new Holder.Reference<>(k, loader.apply(k)));
	}
}
