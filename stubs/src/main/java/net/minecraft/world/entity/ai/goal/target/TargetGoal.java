// Stand-in for Minecraft's TargetGoal (the host): a goal that picks a mob's target; not run.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	public TargetGoal(Mob mob, boolean mustSee) {
	}

	public boolean m_8036_() {
		return false;
	}
}
