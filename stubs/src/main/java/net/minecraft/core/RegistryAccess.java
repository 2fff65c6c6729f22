// Stand-in for Minecraft's RegistryAccess (the host): the data registries (damage types) by key.
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

public interface RegistryAccess {
	RegistryAccess BUILTIN = new RegistryAccess() {
		private final Registry<DamageType> damageTypes = new MappedRegistry<>(DamageTypes::load);

		@SuppressWarnings("unchecked")
		public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<E>> key) {
			// Only the damage type registry exists here; any other key throws.
			if (key.equals(Registries.f_268580_))
				return (Registry<E>) damageTypes;
			throw new IllegalStateException("Missing registry: " + key);
		}
	};

	<E> Registry<E> m_175515_(ResourceKey<? extends Registry<E>> key);
}
