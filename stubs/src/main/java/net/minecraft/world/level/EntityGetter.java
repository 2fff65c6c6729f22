// Stand-in for Minecraft's EntityGetter (the host): finds a level's entities.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate);

	default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		// Keeps spectators, which Minecraft's two-argument form filters out.
		return m_6443_(type, box, entity -> true);
	}

	List<? extends Player> m_6907_();
}
