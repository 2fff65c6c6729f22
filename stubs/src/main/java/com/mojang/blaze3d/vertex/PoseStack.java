// Stand-in for Minecraft's PoseStack (the host): a stack of poses whose matrices scale and translate.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new Pose(new Matrix4f()));
	}

	public void m_85841_(float x, float y, float z) {
		poses.peek().pose.scale(x, y, z);
	}

	public void m_85836_() {
		poses.push(new Pose(new Matrix4f(poses.peek().pose)));
	}

	public void m_85849_() {
		poses.pop();
	}

	public Pose m_85850_() {
		return poses.peek();
	}

	public static final class Pose {
		private final Matrix4f pose;

		Pose(Matrix4f pose) {
			this.pose = pose;
		}

		public Matrix4f m_252922_() {
			return pose;
		}
	}
}
