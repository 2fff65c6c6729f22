// Stand-in for Minecraft's EntityType (the host): only what the legendary mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> f_20532_ = new EntityType<>(null);
	private final Factory<T> factory;

	public EntityType(Factory<T> factory) {
		this.factory = factory;
	}

	public T m_20615_(Level level) {
		return factory.create(this, level);
	}

	public interface Factory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
}
