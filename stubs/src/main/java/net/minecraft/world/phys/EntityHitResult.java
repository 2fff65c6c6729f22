// Stand-in for Minecraft's EntityHitResult (the host): an entity that was hit.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {
	private final Entity entity;

	public EntityHitResult(Entity entity) {
		this(entity, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
	}

	public EntityHitResult(Entity entity, Vec3 location) {
		super(location);
		this.entity = entity;
	}

	public Entity m_82443_() {
		return entity;
	}
}
