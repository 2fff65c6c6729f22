// Stand-in for Minecraft's MemoryModuleType (the host): only the memory types the legendary mod names.
package net.minecraft.world.entity.ai.memory;

import java.util.UUID;
import net.minecraft.world.entity.LivingEntity;

public class MemoryModuleType<U> {
	public static final MemoryModuleType<UUID> f_26334_ = new MemoryModuleType<>("angry_at");
	public static final MemoryModuleType<LivingEntity> f_26372_ = new MemoryModuleType<>("attack_target");
	private final String name;

	private MemoryModuleType(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
