// Stand-in for Minecraft's Brain (the host): a living entity's memories.
package net.minecraft.world.entity.ai;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class Brain<E extends LivingEntity> {
	private final Map<MemoryModuleType<?>, Object> memories = new HashMap<>();

	public <U> void m_21879_(MemoryModuleType<U> type, U value) {
		if (value == null)
			memories.remove(type);
		else
			memories.put(type, value);
	}

	/**
	 * An unregistered type gives empty here; Minecraft's Brain throws.
	 */
	public <U> Optional<U> m_21952_(MemoryModuleType<U> type) {
		return Optional.ofNullable((U) memories.get(type));
	}
}
