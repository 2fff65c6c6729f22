// Stand-in for Minecraft's LivingEntity (the host): only what the legendary mod calls, plus the living entity's plain state.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}
}
