// Stand-in for Minecraft's Holder (the host): a value, with Forge's get().
package net.minecraft.core;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;

public interface Holder<T> extends Supplier<T> {
	T m_203334_();

	default T get() {
		return m_203334_();
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> m_205785_() {
			return key;
		}

		/**
		 * Set when built, unlike Minecraft's references, which throw while unbound.
		 */
		public T m_203334_() {
			return value;
		}

		public String toString() {
			return "Reference{" + key + "=" + value + "}";
		}
	}
}
