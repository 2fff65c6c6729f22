// Stand-in for Minecraft's FollowParentGoal (the host): constructed and added, not run.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
	public FollowParentGoal(Animal animal, double speedModifier) {
	}

	public boolean m_8036_() {
		return false;
	}
}
