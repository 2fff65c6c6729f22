// Stand-in for Minecraft's DefaultAttributes (the host): attribute suppliers by entity type, filled by the loader from EntityAttributeCreationEvent.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	public static final Map<EntityType<?>, AttributeSupplier> DEFAULT_ATTRIBUTES = new HashMap<>();
	private static final AttributeSupplier PLAYER = Player.m_36340_().m_22265_();
	private static final AttributeSupplier FALLBACK = Mob.m_21552_().m_22266_(Attributes.f_22281_).m_22265_();

	public static AttributeSupplier m_22297_(EntityType<?> type) {
		if (type == EntityType.f_20532_)
			return PLAYER;
		return DEFAULT_ATTRIBUTES.getOrDefault(type, FALLBACK);
	}
}
